package app.task;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.HotelApiService;

import kotlin.collections.CollectionsKt;

/**
 * The item list starts empty and the period starts at ListModel.Today. items and period each wrap
 * their own state holder.
 */
public final class ReportFilterViewModel extends BaseViewModel {
    public final HotelApiService repo;
    public final MutableStateFlow itemsState;
    public final StateFlow items;
    public final MutableStateFlow periodState;
    public final StateFlow period;

    public ReportFilterViewModel(HotelApiService repo) {
        this.repo = repo;

        MutableStateFlow flow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.itemsState = flow;
        this.items = FlowKt.asStateFlow(flow);

        MutableStateFlow modeFlow = StateFlowKt.MutableStateFlow(ListModel.Today);
        this.periodState = modeFlow;
        this.period = FlowKt.asStateFlow(modeFlow);
    }
}
