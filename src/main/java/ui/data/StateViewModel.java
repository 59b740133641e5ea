package ui.data;

import c7.MutableStateFlow;
import c7.ReadOnlyStateFlow;

import app.download.HotelApiService;

import app.task.BaseViewModel;

public final class StateViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow readOnlyStateFlow;

    /**
     * Built from null, so observers must handle an empty state before data arrives.
     * readOnlyStateFlow wraps stateFlow.
     */
    public StateViewModel(HotelApiService apiService) {
        this.repository = apiService;
        stateFlow = com.google.crypto.tink.internal.v_2.c(null);
        readOnlyStateFlow = new ReadOnlyStateFlow(stateFlow);
    }
}
