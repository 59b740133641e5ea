package app.task;

import app.download.HotelApiService;

import flows.MutableStateStream;
import flows.ReadOnlyStateStream;

import kotlin.collections.CollectionsKt;

/**
 * Each mutable stream is paired with a read-only wrapper over it. Observers read through the
 * wrapper, and writes go through the mutable field.
 */
public final class ChasingDishesViewModel extends BaseViewModel {
    public final ReadOnlyStateStream countFlow;
    public final MutableStateStream countState;
    public final ReadOnlyStateStream itemsFlow;
    public final MutableStateStream itemsState;
    public boolean loading;
    public final HotelApiService repository;
    public final ReadOnlyStateStream selectedFlow;
    public final MutableStateStream selectedState;
    public String subtitle;
    public String title;

    public ChasingDishesViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // The count starts at 0 and both lists start empty, so observers see a defined value
        // before any load.
        this.countState = com.google.crypto.tink.internal.v_2.c(0);
        this.countFlow = new ReadOnlyStateStream(this.countState);
        this.itemsState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.itemsFlow = new ReadOnlyStateStream(this.itemsState);
        this.selectedState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.selectedFlow = new ReadOnlyStateStream(this.selectedState);
        // Title and subtitle start as empty strings rather than null.
        this.title = "";
        this.subtitle = "";
    }
}
