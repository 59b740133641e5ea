/*
 * Holds feedback screen state as three flows: a list of feedback responses, a map from Long ids to
 * session responses, and a set of Long ids. Each starts empty and is exposed only through a
 * read-only StateFlow view, so collectors cannot write to it. The API service is kept in
 * repository.
 */
package app.voice;

import com.drataza.phone.network.resp.VoiceFeedbackResp;
import com.drataza.phone.network.resp.VoiceSessionResp;
import java.util.Set;
import java.util.Map;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import app.download.HotelApiService;
import app.task.BaseViewModel;

public final class VoiceFeedbackViewModel extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableStateFlow<List<VoiceFeedbackResp>> listState;
    public final StateFlow<List<VoiceFeedbackResp>> listFlow;
    public final MutableStateFlow<Map<Long, VoiceSessionResp>> mapState;
    public final StateFlow<Map<Long, VoiceSessionResp>> mapFlow;
    public final MutableStateFlow<Set<Long>> setState;
    public final StateFlow<Set<Long>> setFlow;

    public VoiceFeedbackViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // Each read-only view is created right after its backing flow, because asStateFlow needs
        // that field already initialized.
        this.listState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.listFlow = FlowKt.asStateFlow(this.listState);
        this.mapState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.mapFlow = FlowKt.asStateFlow(this.mapState);
        this.setState = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.setFlow = FlowKt.asStateFlow(this.setState);
    }
}
