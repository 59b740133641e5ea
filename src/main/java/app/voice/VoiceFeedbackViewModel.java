package app.voice;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import app.download.HotelApiService;
import app.task.BaseViewModel;

/**
 * State for the feedback list: a list, a map and a set. Each starts empty, so screens can render
 * before the first load and never see null.
 */
public final class VoiceFeedbackViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow listState;
    public final StateFlow listFlow;
    public final MutableStateFlow mapState;
    public final StateFlow mapFlow;
    public final MutableStateFlow setState;
    public final StateFlow setFlow;

    public VoiceFeedbackViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // Every mutable state has a read-only flow wrapper that readers collect.
        this.listState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.listFlow = FlowKt.asStateFlow(this.listState);
        this.mapState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.mapFlow = FlowKt.asStateFlow(this.mapState);
        this.setState = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.setFlow = FlowKt.asStateFlow(this.setState);
    }
}
