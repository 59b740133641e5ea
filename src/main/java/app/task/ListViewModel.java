/*
 * View model holding an item list that starts empty and is exposed as a read-only StateFlow. The
 * HotelApiService is kept in source.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;


import app.download.HotelApiService;

public final class ListViewModel extends BaseViewModel {

    public final HotelApiService source;

    public final MutableStateFlow _itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    /**
     * Read-only view of _itemsState; updates must go through the mutable flow.
     */
    public final StateFlow itemsFlow = FlowKt.asStateFlow(_itemsState);

    public ListViewModel(HotelApiService source) {
        this.source = source;
    }
}
