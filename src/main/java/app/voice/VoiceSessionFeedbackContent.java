/*
 * Re-runs handleSessionCard with the exact arguments captured when the card was last composed, so
 * the Compose runtime can recompose that card on its own. The ten card arguments and the original
 * change flags are kept as fields. invoke receives only the Composer and an Integer it does not
 * use.
 */
package app.voice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.network.resp.VoiceSessionFeedbackResp;
import com.drataza.phone.network.resp.VoiceSessionResp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoiceSessionFeedbackContent implements Function2 {
    public final VoiceSessionResp session;
    public final VoiceSessionFeedbackResp feedback;
    public final List items;
    public final boolean playing;
    public final boolean expanded;
    public final Function0 onPlay;
    public final Function0 onToggle;
    public final Function0 onDetail;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * The caller's change flags, reused unchanged at every recomposition.
     */
    public final int changed;

    public VoiceSessionFeedbackContent(VoiceSessionResp voiceSessionResp, VoiceSessionFeedbackResp voiceSessionFeedbackResp, List list, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.session = voiceSessionResp;
        this.feedback = voiceSessionFeedbackResp;
        this.items = list;
        this.playing = z;
        this.expanded = z2;
        this.onPlay = function0;
        this.onToggle = function02;
        this.onDetail = function03;
        this.onConfirm = function04;
        this.onDismiss = function05;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VoiceSessionResp voiceSessionResp = this.session;
        VoiceSessionFeedbackResp voiceSessionFeedbackResp = this.feedback;
        List list = this.items;
        boolean z = this.playing;
        boolean z2 = this.expanded;
        Function0 function0 = this.onPlay;
        Function0 function02 = this.onToggle;
        Function0 function03 = this.onDetail;
        Function0 function04 = this.onConfirm;
        Function0 function05 = this.onDismiss;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit, which in Compose's flag layout forces recomposition.
        // updateChangedFlags then adjusts the rest for a restart. For example, changed 6 becomes 7
        // before that update.
        VoiceSessionListComposablesKt.handleSessionCard(voiceSessionResp, voiceSessionFeedbackResp, list, z, z2, function0, function02, function03, function04, function05, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
