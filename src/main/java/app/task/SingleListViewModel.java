/*
 * Holds one observable list, starting empty, in a MutableStateFlow exposed through a read-only
 * StateFlow, together with the HotelApiService the model was built with.
 */
package app.task;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import app.download.HotelApiService;

public final class SingleListViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public SingleListViewModel(HotelApiService repository) {
        super();
        this.repository = repository;
        // Because the list starts empty, collectors get an empty list before any data has been
        // set.
        this.mutableState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.state = FlowKt.asStateFlow(mutableState);
    }
}
