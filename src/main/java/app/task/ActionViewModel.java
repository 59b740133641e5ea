/*
 * Keeps a search keyword, starting empty, next to the injected HotelApiService, and publishes a
 * state that starts at null.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import app.download.HotelApiService;

public final class ActionViewModel extends BaseViewModel {
    public String keyword;
    public final HotelApiService repository;
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);
    /**
     * Read-only view of mutableState: its collectors see each value set there but cannot set one
     * themselves.
     */
    public final StateFlow uiState = FlowKt.asStateFlow(this.mutableState);

    public ActionViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        this.keyword = "";
    }
}
