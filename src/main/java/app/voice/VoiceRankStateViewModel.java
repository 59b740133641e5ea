package app.voice;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.download.HotelApiService;
import app.flow.MutableValueFlow;
import app.flow.ReadOnlyValueFlow;
import app.task.BaseViewModel;

/**
 * State for the rank screen. retryCount identifies the newest load, and ErrorResetHandler compares
 * its own id against it.
 */
public final class VoiceRankStateViewModel extends BaseViewModel {
    public Pair lastPair;
    public int retryCount;
    public final HotelApiService repository;
    public final MutableValueFlow dishStatsState;
    public final ReadOnlyValueFlow dishStatsFlow;
    public final MutableValueFlow categoryRankState;
    public final ReadOnlyValueFlow categoryRankFlow;
    public final MutableValueFlow secondaryRankState;
    public final ReadOnlyValueFlow secondaryRankFlow;
    public final MutableValueFlow tertiaryRankState;
    public final ReadOnlyValueFlow tertiaryRankFlow;
    public final MutableValueFlow summaryState;
    public final ReadOnlyValueFlow summaryFlow;
    public final MutableValueFlow errorState;
    public final ReadOnlyValueFlow errorFlow;

    public VoiceRankStateViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // Dish stats stay null until a successful main response arrives.
        this.dishStatsState = com.google.crypto.tink.internal.v_2.c(null);
        this.dishStatsFlow = new ReadOnlyValueFlow(this.dishStatsState);
        // The rank lists start empty, which matches what RankDataLoader stores when a part fails.
        this.categoryRankState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.categoryRankFlow = new ReadOnlyValueFlow(this.categoryRankState);
        this.secondaryRankState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.secondaryRankFlow = new ReadOnlyValueFlow(this.secondaryRankState);
        this.tertiaryRankState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.tertiaryRankFlow = new ReadOnlyValueFlow(this.tertiaryRankState);
        // The summary starts at all zeros, so totals read 0 before the first load.
        this.summaryState = com.google.crypto.tink.internal.v_2.c(new VoiceDetailStats(0, 0, 0, 0));
        this.summaryFlow = new ReadOnlyValueFlow(this.summaryState);
        // No error is held at start.
        this.errorState = com.google.crypto.tink.internal.v_2.c(null);
        this.errorFlow = new ReadOnlyValueFlow(this.errorState);
    }
}
