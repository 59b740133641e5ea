/*
 * Holds the voice-session screen's state as pairs of a writable MutableStateFlow and a read-only
 * StateFlow view of it. The pairs cover the session list, feedback and detail lists keyed by
 * session id, a set of selected ids, the active session id and a pending message. showMessageFor
 * sends a message either into that state, when it is for the active session, or to a short toast.
 */
package app.voice;

import com.drataza.phone.network.resp.VoiceFeedbackResp;
import com.drataza.phone.network.resp.VoiceSessionFeedbackResp;
import com.drataza.phone.network.resp.VoiceSessionResp;
import java.util.Set;
import java.util.Map;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import app.download.HotelApiService;
import app.task.BaseViewModel;

public final class VoiceViewModel extends BaseViewModel {
    public final HotelApiService api;
    public final MutableStateFlow<List<VoiceSessionResp>> sessionsState;
    public final StateFlow<List<VoiceSessionResp>> sessions;
    public final MutableStateFlow<Map<Long, VoiceSessionFeedbackResp>> feedbackState;
    public final StateFlow<Map<Long, VoiceSessionFeedbackResp>> feedback;
    public final MutableStateFlow<Map<Long, List<VoiceFeedbackResp>>> detailState;
    public final StateFlow<Map<Long, List<VoiceFeedbackResp>>> details;
    public final MutableStateFlow<Set<Long>> selectionState;
    public final StateFlow<Set<Long>> selection;
    public final MutableStateFlow<Long> activeIdState;
    public final StateFlow<Long> activeId;
    public final MutableStateFlow<String> messageState;
    public final StateFlow<String> message;

    public VoiceViewModel(HotelApiService hotelApiService) {
        this.api = hotelApiService;
        // The collections start empty rather than null, so collectors can render before any data
        // is loaded.
        MutableStateFlow StateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.sessionsState = StateFlow;
        this.sessions = FlowKt.asStateFlow(StateFlow);
        MutableStateFlow StateFlow2 = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.feedbackState = StateFlow2;
        this.feedback = FlowKt.asStateFlow(StateFlow2);
        MutableStateFlow StateFlow3 = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.detailState = StateFlow3;
        this.details = FlowKt.asStateFlow(StateFlow3);
        MutableStateFlow StateFlow4 = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.selectionState = StateFlow4;
        this.selection = FlowKt.asStateFlow(StateFlow4);
        // null here means no session is active.
        MutableStateFlow StateFlow5 = StateFlowKt.MutableStateFlow(null);
        this.activeIdState = StateFlow5;
        this.activeId = FlowKt.asStateFlow(StateFlow5);
        // null means no message is pending.
        MutableStateFlow StateFlow6 = StateFlowKt.MutableStateFlow(null);
        this.messageState = StateFlow6;
        this.message = FlowKt.asStateFlow(StateFlow6);
    }

    public final void showMessageFor(long sessionId, String message) {
        Long l = (Long) this.activeIdState.getValue();
        // Example: with active id 12, showMessageFor(12, text) stores text in message. For id 13,
        // or with no active id, the text is shown as a toast instead.
        if (l == null || l.longValue() != sessionId) {
            ToastUtils.showShort(message, new Object[0]);
        } else {
            // StateFlow ignores a value equal to its current one, so the same text set twice in a
            // row reaches collectors only once.
            messageState.setValue(message);
        }
    }
}
