package ui.data;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import c7.MutableStateFlow;
import c7.ReadOnlyStateFlow;

import app.download.HotelApiService;

import app.task.BaseViewModel;

public final class SelectionViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow readOnlyStateFlow;

    /**
     * Built from null, so observers must handle an empty state before data arrives.
     * readOnlyStateFlow wraps stateFlow.
     */
    public SelectionViewModel(HotelApiService apiService) {
        this.repository = apiService;
        stateFlow = StateFlowKt.MutableStateFlow(null);
        readOnlyStateFlow = new ReadOnlyStateFlow(stateFlow);
    }
}
