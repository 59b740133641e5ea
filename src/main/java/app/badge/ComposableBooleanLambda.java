/*
 * Re-runs one of four composables that each take a single boolean, so the Compose runtime can
 * restart that call when its recompose scope is invalidated. The constructor captures the boolean,
 * the caller's change flags and an index. invoke gets the composer and a boxed int, chooses the
 * target by index, and passes it the same boolean and the captured flags.
 */
package app.badge;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import login.LoginScreenKt;
import ui.talkie.TalkieLogScreenKt;

// Restart lambda for composables that take a single boolean.
public final class ComposableBooleanLambda implements Function2 {
    /**
     * Chooses the target: 0 is EnabledChip, 1 is SpeakerBadge, 2 is PasswordEyeIcon, and any other
     * value is TalkieLogScreenKt.speakerBadge.
     */
    public final int caseIndex;
    public final boolean visible;
    /**
     * The change mask from the first call; every restart reuses it in place of the int passed to
     * invoke.
     */
    public final int flags;

    public ComposableBooleanLambda(boolean visible, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int caseIndex = this.caseIndex;
        final boolean visible = this.visible;
        final int flags = this.flags;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed and its value dropped, so a non-Integer there throws
                // ClassCastException. The captured flags get bit 0 set and pass through
                // updateChangedFlags, so flags 4 arrive as updateChangedFlags(5).
                BadgeScreenKt.EnabledChip(visible, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RoundedCornerShape bubbleShape = BadgeVoiceLogScreenKt.BubbleShape;
                BadgeVoiceLogScreenKt.SpeakerBadge(visible, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LoginScreenKt.PasswordEyeIcon(visible, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                List dayLabels = TalkieLogScreenKt.dayLabels;
                TalkieLogScreenKt.speakerBadge(visible, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
