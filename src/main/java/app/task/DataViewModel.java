/*
 * View model holding an API service and a list flow. mutableItems starts as an empty list, and
 * items is a read-only StateFlow view of it, so collectors see each list written to mutableItems.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.HotelApiService;


import kotlin.collections.CollectionsKt;

public final class DataViewModel extends BaseViewModel {
    public final HotelApiService api;
    public final MutableStateFlow mutableItems;
    public final StateFlow items;

    public DataViewModel(HotelApiService hotelApiService) {
        this.api = hotelApiService;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.mutableItems = state;
        this.items = FlowKt.asStateFlow(state);
    }
}
