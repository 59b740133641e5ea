/*
 * Holds the state of a list whose entries can be checked. One flow carries the items and starts as
 * an empty list. Another carries the selected ids and starts as an empty set. Each is exposed as a
 * read-only view beside its writable source.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.HotelApiService;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class CheckableListViewModel extends BaseViewModel {

    public final HotelApiService repository;

    public final MutableStateFlow itemsState;
    /**
     * Observers read the list here; writes still go through itemsState, and the view always shows
     * the same value.
     */
    public final StateFlow items;

    public final MutableStateFlow selectedIdsState;
    public final StateFlow selectedIds;

    public CheckableListViewModel(HotelApiService repository) {
        this.repository = repository;

        itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        items = FlowKt.asStateFlow(itemsState);

        selectedIdsState = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        selectedIds = FlowKt.asStateFlow(selectedIdsState);
    }
}
