/*
 * No-argument action that records a session as selected. When invoked, it writes the captured
 * session's id into the given MutableState and returns Unit, so composables reading that state
 * recompose when the value changes.
 */
package app.voice;

import androidx.compose.runtime.MutableState;

import com.drataza.phone.network.resp.VoiceSessionResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectSessionAction implements Function0 {
    public final int variant;
    public final VoiceSessionResp session;
    public final MutableState selectedIdState;

    public SelectSessionAction(VoiceSessionResp voiceSessionResp, MutableState mutableState, int variant) {
        this.variant = variant;
        this.session = voiceSessionResp;
        this.selectedIdState = mutableState;
    }

    /**
     * Both branches make the same write, so the variant has no effect. Invoking the action twice
     * with the same session leaves the state holding the same id.
     */
    public final void select() {
        int variant = this.variant;
        MutableState selectedIdState = this.selectedIdState;
        VoiceSessionResp session = this.session;
        switch (variant) {
            case 0: {
                Long id = session.getId();
                selectedIdState.setValue(id);
                return;
            }
            default: {
                Long id = session.getId();
                selectedIdState.setValue(id);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                select();
                return Unit.INSTANCE;
            default:
                select();
                return Unit.INSTANCE;
        }
    }
}
