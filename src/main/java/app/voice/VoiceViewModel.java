package app.voice;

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

/**
 * Holds the voice session screen state. Each *State field is paired with the field built from it
 * next to it, and writes go through the *State field.
 */
public final class VoiceViewModel extends BaseViewModel {
    public final HotelApiService api;
    public final MutableStateFlow sessionsState;
    public final StateFlow sessions;
    public final MutableStateFlow feedbackState;
    public final StateFlow feedback;
    public final MutableStateFlow detailState;
    public final StateFlow details;
    public final MutableStateFlow selectionState;
    public final StateFlow selection;
    public final MutableStateFlow activeIdState;
    public final StateFlow activeId;
    public final MutableStateFlow messageState;
    public final StateFlow message;

    public VoiceViewModel(HotelApiService hotelApiService) {
        this.api = hotelApiService;
        // Starting values are an empty list, empty maps and an empty set. activeId and message
        // start as null, and a null activeId means no session is active.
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
        MutableStateFlow StateFlow5 = StateFlowKt.MutableStateFlow(null);
        this.activeIdState = StateFlow5;
        this.activeId = FlowKt.asStateFlow(StateFlow5);
        MutableStateFlow StateFlow6 = StateFlowKt.MutableStateFlow(null);
        this.messageState = StateFlow6;
        this.message = FlowKt.asStateFlow(StateFlow6);
    }

    /**
     * The message is shown inline only when sessionId is the active session. Otherwise it becomes
     * a short toast, including when no session is active.
     */
    public final void showMessageFor(long sessionId, String message) {
        Long l = (Long) this.activeIdState.getValue();
        if (l == null || l.longValue() != sessionId) {
            ToastUtils.showShort(message, new Object[0]);
        } else {
            messageState.setValue(message);
        }
    }
}
