package app.task;

import app.download.HotelApiService;
import flow.ChannelFlowSource;
import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.SharedFlowSource;
import kotlin.collections.CollectionsKt;

/**
 * Holds one list state, exposed read-only, plus an event source that eventFlow wraps.
 */
public final class EventStateHolder extends BaseViewModel {
    public final HotelApiService repo;
    public final MutableStateFlow listState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
    public final ReadOnlyStateFlow listStateFlow = new ReadOnlyStateFlow(listState);
    public final SharedFlowSource eventChannel = com.bumptech.glide.f_2.d(0, 1, null, 5);
    public final ChannelFlowSource eventFlow = new ChannelFlowSource(eventChannel);

    public EventStateHolder(HotelApiService repo) {
        this.repo = repo;
    }
}
