/*
 * Holds a repository and a list of items that starts empty; the list is writable through
 * itemsState and exposed read-only as items, a wrapper over the same flow.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import app.download.HotelApiService;

import kotlin.collections.CollectionsKt;

public final class ItemListViewModel extends BaseViewModel {
    public final HotelApiService repo;
    public final MutableStateFlow itemsState;
    public final StateFlow items;

    public ItemListViewModel(HotelApiService repo) {
        this.repo = repo;

        MutableStateFlow flow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.itemsState = flow;
        this.items = FlowKt.asStateFlow(flow);
    }

}
