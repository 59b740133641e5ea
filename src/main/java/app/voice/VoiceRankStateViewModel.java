/*
 * Holds rank screen state: an overview, a dish rank list, two category rank lists, a summary of
 * counts and an error text, each as a MutableStateFlow with a read-only StateFlow view.
 * RankDataLoader fills the overview, lists and summary after a load. ErrorResetHandler compares
 * retryCount with the id captured for a load to decide whether a failure still concerns the newest
 * load.
 */
package app.voice;

import com.drataza.phone.network.resp.VoiceCategoryRankResp;
import com.drataza.phone.network.resp.VoiceDishRankItem;
import com.drataza.phone.network.resp.VoiceOverviewResp;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.download.HotelApiService;
import app.task.BaseViewModel;

public final class VoiceRankStateViewModel extends BaseViewModel {
    public Pair lastPair;
    /**
     * Acts as a load counter: a failure callback holding an older value is ignored.
     */
    public int retryCount;
    public final HotelApiService repository;
    public final MutableStateFlow<VoiceOverviewResp> dishStatsState;
    public final StateFlow<VoiceOverviewResp> dishStatsFlow;
    public final MutableStateFlow<List<VoiceDishRankItem>> categoryRankState;
    public final StateFlow<List<VoiceDishRankItem>> categoryRankFlow;
    public final MutableStateFlow<List<VoiceCategoryRankResp>> secondaryRankState;
    public final StateFlow<List<VoiceCategoryRankResp>> secondaryRankFlow;
    public final MutableStateFlow<List<VoiceCategoryRankResp>> tertiaryRankState;
    public final StateFlow<List<VoiceCategoryRankResp>> tertiaryRankFlow;
    /**
     * Starts at all zeros so the summary has a value before any load. RankDataLoader replaces it
     * after each successful main response.
     */
    public final MutableStateFlow<VoiceDetailStats> summaryState;
    public final StateFlow<VoiceDetailStats> summaryFlow;
    public final MutableStateFlow<String> errorState;
    public final StateFlow<String> errorFlow;

    public VoiceRankStateViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // The overview and error flows start as null while the list flows start empty, so readers
        // must handle null for these two.
        this.dishStatsState = StateFlowKt.MutableStateFlow(null);
        this.dishStatsFlow = FlowKt.asStateFlow(this.dishStatsState);
        this.categoryRankState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.categoryRankFlow = FlowKt.asStateFlow(this.categoryRankState);
        this.secondaryRankState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.secondaryRankFlow = FlowKt.asStateFlow(this.secondaryRankState);
        this.tertiaryRankState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.tertiaryRankFlow = FlowKt.asStateFlow(this.tertiaryRankState);
        this.summaryState = StateFlowKt.MutableStateFlow(new VoiceDetailStats(0, 0, 0, 0));
        this.summaryFlow = FlowKt.asStateFlow(this.summaryState);
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.errorFlow = FlowKt.asStateFlow(this.errorState);
    }
}
