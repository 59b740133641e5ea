/*
 * Restarts a label-plus-toggle composable with its captured text, boolean, callback and change
 * mask. The callback is kept as a plain Function because the targets need different arities. Cases
 * 0 and 1 cast it to a one-argument function for a SwitchRow. The default case casts it to a
 * no-argument click handler for FilterChip.
 */
package app.badge;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.talkie.TalkieConfigComposablesKt;

// Restart lambda for composables that take a text, a boolean and a callback.
public final class ComposableTextLambda implements Function2 {
    public final int caseIndex;
    public final boolean enabled;
    public final String text;
    public final int flags;
    /**
     * Its real type has to match the index. A Function0 stored with index 0 or 1, or a Function1
     * stored with any other index, throws ClassCastException when the restart runs, not when the
     * object is built.
     */
    public final Function onAction;

    /**
     * The parameter order differs from the field order; callers pass text first and the index
     * last.
     */
    public ComposableTextLambda(String text, boolean enabled, Function onAction, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.enabled = enabled;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int caseIndex = this.caseIndex;
        final boolean enabled = this.enabled;
        final String text = this.text;
        final int flags = this.flags;
        final Function onAction = this.onAction;
        switch (caseIndex) {
            case 0: {
                // Same type checked in case 1. The two cases differ only in which SwitchRow they
                // call: case 0 uses the one in BadgeBindScreenKt, case 1 the one in
                // TalkieConfigComposablesKt.
                Function1 onChange = (Function1) onAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BadgeBindScreenKt.SwitchRow(text, enabled, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onChange = (Function1) onAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TalkieConfigComposablesKt.SwitchRow(text, enabled, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Every index except 0 and 1 ends here, so an unknown index draws a FilterChip.
                Function0 onClick = (Function0) onAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RoundedCornerShape bubbleShape = BadgeVoiceLogScreenKt.getBubbleShape();
                // The text and boolean go through unchanged; only the callback's expected type
                // differs from the switch cases.
                BadgeVoiceLogScreenKt.FilterChip(text, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
