/*
 * Holds three lists of DishResp, named items, selected and options. Each is a writable flow that
 * starts empty, paired with a read-only view, plus a keyword string that starts empty. Each view
 * shows the current value of its source, so observers see every write made through the writable
 * flows.
 */
package app.task;

import app.download.HotelApiService;

import com.drataza.phone.network.resp.DishResp;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;

public final class SelectionViewModel extends BaseViewModel {

    public final HotelApiService repository;

    public final MutableStateFlow<List<DishResp>> itemsState;
    public final StateFlow<List<DishResp>> items;

    public final MutableStateFlow<List<DishResp>> selectedState;
    public final StateFlow<List<DishResp>> selected;

    public final MutableStateFlow<List<DishResp>> optionsState;
    public final StateFlow<List<DishResp>> options;

    /**
     * A plain field, not a flow, so changing the keyword notifies no observer.
     */
    public String keyword = "";

    public SelectionViewModel(HotelApiService repository) {
        this.repository = repository;

        itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        items = FlowKt.asStateFlow(itemsState);

        selectedState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        selected = FlowKt.asStateFlow(selectedState);

        optionsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        options = FlowKt.asStateFlow(optionsState);
    }
}
