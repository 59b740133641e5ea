/*
 * View model keeping the api service and a list of records in a state flow that is exposed
 * read-only.
 */
package ui.data;

import com.drataza.phone.network.resp.HastenRecordResp;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import app.download.HotelApiService;

import app.task.BaseViewModel;

public final class ListViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow<List<HastenRecordResp>> stateFlow;
    public final StateFlow<List<HastenRecordResp>> readOnlyStateFlow;

    public ListViewModel(HotelApiService apiService) {
        this.repository = apiService;
        // Starts as an empty list rather than null, so collectors can iterate right away without a
        // null check.
        stateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        readOnlyStateFlow = FlowKt.asStateFlow(stateFlow);
    }
}
