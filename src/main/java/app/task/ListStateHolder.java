/*
 * View model holding a list of string lists in a MutableStateFlow that starts empty and is exposed
 * read-only as itemsState. It also keeps the HotelApiService it is given.
 */
package app.task;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.HotelApiService;


import kotlin.collections.CollectionsKt;

public final class ListStateHolder extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow<List<List<String>>> itemsFlow;
    public final StateFlow itemsState;

    public ListStateHolder(HotelApiService repository) {
        this.repository = repository;
        this.itemsFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.itemsState = FlowKt.asStateFlow(itemsFlow);
    }
}
