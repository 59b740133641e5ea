/*
 * Holds state for the dish-hurry flow. Each mutable state flow is paired with a read-only view for
 * observers, and the constructor stores the API service and seeds every state.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.HotelApiService;

import kotlin.collections.CollectionsKt;

public final class ChasingDishesViewModel extends BaseViewModel {
    public final StateFlow countFlow;
    /**
     * Backing state for countFlow; it starts at 0.
     */
    public final MutableStateFlow countState;
    public final StateFlow itemsFlow;
    /**
     * itemsState and selectedState both start as empty lists, so the first value a collector
     * receives is an empty list rather than null.
     */
    public final MutableStateFlow itemsState;
    /**
     * This field is left at the Java default of false, and the constructor does not touch it.
     */
    public boolean isCustom;
    public final HotelApiService repository;
    public final StateFlow selectedFlow;
    public final MutableStateFlow selectedState;
    public String endDate;
    public String startDate;

    public ChasingDishesViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        this.countState = StateFlowKt.MutableStateFlow(0);
        this.countFlow = FlowKt.asStateFlow(this.countState);
        this.itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.itemsFlow = FlowKt.asStateFlow(this.itemsState);
        this.selectedState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.selectedFlow = FlowKt.asStateFlow(this.selectedState);
        // The start and end dates start as empty strings rather than null.
        this.startDate = "";
        this.endDate = "";
    }
}
