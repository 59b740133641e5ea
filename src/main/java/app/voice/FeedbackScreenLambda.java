/*
 * Restart block for one FeedbackCard, holding the feedback, its session, the submit and play
 * enable flags, the two callbacks and the original change flags. It re-issues the same
 * FeedbackCard call whenever Compose invokes it with a Composer.
 */
package app.voice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.network.resp.VoiceFeedbackResp;
import com.drataza.phone.network.resp.VoiceSessionResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedbackScreenLambda implements Function2 {
    public final VoiceFeedbackResp $feedback;
    public final VoiceSessionResp $session;
    public final boolean $canSubmit;
    public final boolean $canPlay;
    public final Function0 $onPlay;
    public final Function0 $onSubmit;
    public final int $$changed;

    public FeedbackScreenLambda(VoiceFeedbackResp voiceFeedbackResp, VoiceSessionResp voiceSessionResp, boolean canSubmit, boolean canPlay, Function0 onPlay, Function0 onSubmit, int changed) {
        this.$feedback = voiceFeedbackResp;
        this.$session = voiceSessionResp;
        this.$canSubmit = canSubmit;
        this.$canPlay = canPlay;
        this.$onPlay = onPlay;
        this.$onSubmit = onSubmit;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VoiceFeedbackResp voiceFeedbackResp = this.$feedback;
        VoiceSessionResp voiceSessionResp = this.$session;
        boolean canSubmit = this.$canSubmit;
        boolean canPlay = this.$canPlay;
        Function0 onPlay = this.$onPlay;
        Function0 onSubmit = this.$onSubmit;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The value 1 is ORed into the captured flags and passed through updateChangedFlags, so
        // the re-run is forced rather than skipped.
        VoiceFeedbackListScreenKt.FeedbackCard(voiceFeedbackResp, voiceSessionResp, canSubmit, canPlay, onPlay, onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
