/*
 * View model that holds an API service and an item list that starts out empty. `mutableItems` is
 * the writable flow and `items` a read-only StateFlow view of it, so collectors see every value
 * written to `mutableItems`.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;

import app.download.HotelApiService;

public final class SharedItemsViewModel extends BaseViewModel {
    public final MutableStateFlow mutableItems;
    public final StateFlow items;
    public final HotelApiService repository;

    public SharedItemsViewModel(HotelApiService repo) {
        this.repository = repo;
        this.mutableItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.items = FlowKt.asStateFlow(mutableItems);
    }
}
