/*
 * View model pairing the api service with a weekly report state flow that starts as null and is
 * published read-only.
 */
package ui.data;

import com.drataza.phone.network.resp.WeekReportResp;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.download.HotelApiService;

import app.task.BaseViewModel;

public final class StateViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow<WeekReportResp> stateFlow;
    public final StateFlow<WeekReportResp> readOnlyStateFlow;

    public StateViewModel(HotelApiService apiService) {
        this.repository = apiService;
        stateFlow = StateFlowKt.MutableStateFlow(null);
        // Collectors see null until a report is emitted.
        readOnlyStateFlow = FlowKt.asStateFlow(stateFlow);
    }
}
