package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import app.download.HotelApiService;
import flow.ChannelFlowSource;
import flow.SharedFlowSource;
import kotlin.collections.CollectionsKt;

/**
 * Holds one list state, exposed read-only, plus an event source that eventFlow wraps.
 */
public final class EventStateHolder extends BaseViewModel {
    public final HotelApiService repo;
    public final MutableStateFlow listState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow listStateFlow = FlowKt.asStateFlow(listState);
    public final SharedFlowSource eventChannel = com.bumptech.glide.f_2.d(0, 1, null, 5);
    public final ChannelFlowSource eventFlow = new ChannelFlowSource(eventChannel);

    public EventStateHolder(HotelApiService repo) {
        this.repo = repo;
    }
}
