package app.task;

import app.download.HotelApiService;
import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

/**
 * Holds a single nullable state. Observers should handle null before the first value is set.
 */
public final class SingleStateHolder extends BaseViewModel {
    public final HotelApiService repo;
    public final MutableStateFlow stateFlow = com.google.crypto.tink.internal.v_2.c(null);
    public final ReadOnlyStateFlow stateFlowView = new ReadOnlyStateFlow(stateFlow);

    public SingleStateHolder(HotelApiService repo) {
        this.repo = repo;
    }
}
