/*
 * View model holding the api service and a report overview state that starts as null; screens
 * collecting readOnlyStateFlow must handle null until a value is set.
 */
package ui.data;

import com.drataza.phone.network.resp.ReportOverviewResp;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.download.HotelApiService;

import app.task.BaseViewModel;

public final class DayViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow<ReportOverviewResp> stateFlow;
    public final StateFlow<ReportOverviewResp> readOnlyStateFlow;

    public DayViewModel(HotelApiService apiService) {
        this.repository = apiService;
        stateFlow = StateFlowKt.MutableStateFlow(null);
        // Read-only view of stateFlow, so collectors cannot emit into it.
        readOnlyStateFlow = FlowKt.asStateFlow(stateFlow);
    }
}
