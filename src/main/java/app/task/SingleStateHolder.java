/*
 * View model with one nullable state flow starting at null, exposed read-only beside its mutable
 * source, plus the HotelApiService it is given.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import app.download.HotelApiService;

public final class SingleStateHolder extends BaseViewModel {
    public final HotelApiService repo;
    /**
     * The value stays null until something writes it, so collectors must handle the null case.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    public final StateFlow stateFlowView = FlowKt.asStateFlow(stateFlow);

    public SingleStateHolder(HotelApiService repo) {
        this.repo = repo;
    }
}
