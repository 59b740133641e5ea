package app.voice;

import kotlin.collections.CollectionsKt;

import app.download.HotelApiService;
import app.flow.MutableValueFlow;
import app.flow.ReadOnlyValueFlow;
import app.task.BaseViewModel;

/**
 * Holds the rank results as a flow. It starts as an empty list, so collectors never receive null.
 */
public final class VoiceRankViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableValueFlow resultsState;
    public final ReadOnlyValueFlow resultsFlow;

    public VoiceRankViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        this.resultsState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        // resultsFlow wraps resultsState for readers.
        this.resultsFlow = new ReadOnlyValueFlow(this.resultsState);
    }
}
