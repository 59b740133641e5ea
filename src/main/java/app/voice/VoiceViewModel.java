package app.voice;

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
    public final c7.i1_2 sessionsState;
    public final c7.r0_2 sessions;
    public final c7.i1_2 feedbackState;
    public final c7.r0_2 feedback;
    public final c7.i1_2 detailState;
    public final c7.r0_2 details;
    public final c7.i1_2 selectionState;
    public final c7.r0_2 selection;
    public final c7.i1_2 activeIdState;
    public final c7.r0_2 activeId;
    public final c7.i1_2 messageState;
    public final c7.r0_2 message;

    public VoiceViewModel(HotelApiService hotelApiService) {
        this.api = hotelApiService;
        // Starting values are an empty list, empty maps and an empty set. activeId and message
        // start as null, and a null activeId means no session is active.
        c7.i1_2 StateFlow = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this.sessionsState = StateFlow;
        this.sessions = new c7.r0_2(StateFlow);
        c7.i1_2 StateFlow2 = com.google.crypto.tink.internal.v_2.c(MapsKt.emptyMap());
        this.feedbackState = StateFlow2;
        this.feedback = new c7.r0_2(StateFlow2);
        c7.i1_2 StateFlow3 = com.google.crypto.tink.internal.v_2.c(MapsKt.emptyMap());
        this.detailState = StateFlow3;
        this.details = new c7.r0_2(StateFlow3);
        c7.i1_2 StateFlow4 = com.google.crypto.tink.internal.v_2.c(SetsKt.emptySet());
        this.selectionState = StateFlow4;
        this.selection = new c7.r0_2(StateFlow4);
        c7.i1_2 StateFlow5 = com.google.crypto.tink.internal.v_2.c(null);
        this.activeIdState = StateFlow5;
        this.activeId = new c7.r0_2(StateFlow5);
        c7.i1_2 StateFlow6 = com.google.crypto.tink.internal.v_2.c(null);
        this.messageState = StateFlow6;
        this.message = new c7.r0_2(StateFlow6);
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
            messageState.i(message);
        }
    }
}
