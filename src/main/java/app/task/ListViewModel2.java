/*
 * Holds a HotelApiService and a list state that starts empty. items is the writable flow, and
 * itemsFlow is its read-only view for collectors.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import app.download.HotelApiService;
import kotlin.collections.CollectionsKt;

public final class ListViewModel2 extends BaseViewModel {

    public final HotelApiService repository;
    public final MutableStateFlow items;
    public final StateFlow itemsFlow;

    public ListViewModel2(HotelApiService repository) {
        this.repository = repository;
        this.items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.itemsFlow = FlowKt.asStateFlow(items);
    }
}
