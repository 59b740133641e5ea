package ui.data;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import c7.MutableStateFlow;
import c7.ReadOnlyStateFlow;

import app.download.HotelApiService;

import app.task.BaseViewModel;

/**
 * Built from null, so observers must handle an empty state before data arrives. readOnlyStateFlow
 * wraps stateFlow.
 */
public final class DayViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow readOnlyStateFlow;

    public DayViewModel(HotelApiService apiService) {
        this.repository = apiService;
        stateFlow = StateFlowKt.MutableStateFlow(null);
        readOnlyStateFlow = new ReadOnlyStateFlow(stateFlow);
    }
}
