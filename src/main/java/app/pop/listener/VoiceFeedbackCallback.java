/*
 * Adapts a two-argument callback into a no-argument Function0. When invoked, it looks up the
 * feedback's session in the given map and passes the feedback id and that session's audio URL to
 * the callback.
 */
package app.pop.listener;

import com.drataza.phone.network.resp.VoiceFeedbackResp;
import com.drataza.phone.network.resp.VoiceSessionResp;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoiceFeedbackCallback implements Function0 {

    public final Object callback;
    public final Object feedback;
    public final Object sessions;

    public VoiceFeedbackCallback(Function2 callback, VoiceFeedbackResp feedback, Map sessions) {
        this.callback = callback;
        this.feedback = feedback;
        this.sessions = sessions;
    }

    public void invokeWithAudioUrl() {
        Function2 callback = (Function2) this.callback;
        VoiceFeedbackResp feedback = (VoiceFeedbackResp) this.feedback;
        Long id = feedback.getId();
        // A session missing from the map and a session without an audio URL both yield an empty
        // string, so the callback never receives a null URL.
        VoiceSessionResp targetSession = (VoiceSessionResp) ((Map) sessions).get(feedback.getSessionId());
        String audioUrl = targetSession != null ? targetSession.getAudioUrl() : null;
        if (audioUrl == null) {
            audioUrl = "";
        }
        callback.invoke(id, audioUrl);
    }

    @Override public Object invoke() {
        invokeWithAudioUrl();
        return Unit.INSTANCE;
    }
}
