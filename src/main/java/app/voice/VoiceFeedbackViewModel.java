package app.voice;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import app.download.HotelApiService;
import app.flow.MutableValueFlow;
import app.flow.ReadOnlyValueFlow;
import app.task.BaseViewModel;

/**
 * State for the feedback list: a list, a map and a set. Each starts empty, so screens can render
 * before the first load and never see null.
 */
public final class VoiceFeedbackViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableValueFlow listState;
    public final ReadOnlyValueFlow listFlow;
    public final MutableValueFlow mapState;
    public final ReadOnlyValueFlow mapFlow;
    public final MutableValueFlow setState;
    public final ReadOnlyValueFlow setFlow;

    public VoiceFeedbackViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // Every mutable state has a read-only flow wrapper that readers collect.
        this.listState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.listFlow = new ReadOnlyValueFlow(this.listState);
        this.mapState = com.google.crypto.tink.internal.v_2.c(MapsKt.emptyMap());
        this.mapFlow = new ReadOnlyValueFlow(this.mapState);
        this.setState = com.google.crypto.tink.internal.v_2.c(SetsKt.emptySet());
        this.setFlow = new ReadOnlyValueFlow(this.setState);
    }
}
