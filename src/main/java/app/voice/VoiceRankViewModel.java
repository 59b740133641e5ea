/*
 * Holds the rank results as a MutableStateFlow of VoiceRankEntry lists, starting empty, and
 * exposes it only through a read-only StateFlow view. The API service is kept in repository.
 */
package app.voice;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;

import app.download.HotelApiService;
import app.task.BaseViewModel;

public final class VoiceRankViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow<List<VoiceRankEntry>> resultsState;
    public final StateFlow<List<VoiceRankEntry>> resultsFlow;

    public VoiceRankViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        this.resultsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.resultsFlow = FlowKt.asStateFlow(this.resultsState);
    }
}
