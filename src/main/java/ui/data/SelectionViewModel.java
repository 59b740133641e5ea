/*
 * View model holding the api service and an overtime detail state flow that starts as null and is
 * exposed read-only, so collectors must handle null.
 */
package ui.data;

import com.drataza.phone.network.resp.OverTimeDetailResp;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.download.HotelApiService;

import app.task.BaseViewModel;

public final class SelectionViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow<OverTimeDetailResp> stateFlow;
    public final StateFlow<OverTimeDetailResp> readOnlyStateFlow;

    public SelectionViewModel(HotelApiService apiService) {
        this.repository = apiService;
        // Null stands for no detail set yet.
        stateFlow = StateFlowKt.MutableStateFlow(null);
        readOnlyStateFlow = FlowKt.asStateFlow(stateFlow);
    }
}
