/*
 * Restarts one of three composables whose only parameters are the composer and the change mask.
 * The captured flags and index are the whole state. invoke unboxes and drops its int argument and
 * picks the target by index.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.components.SearchFieldKt;
import ui.order.OrderProfileScreenKt;

// Restart lambda for composables that take only the composer and change flags.
public final class ComposableIntLambda implements Function2 {
    /**
     * 0 calls EmptyBubble, 1 calls SearchLeadingIcon, and any other value calls
     * OrderProfileScreenKt.HeaderRow.
     */
    public final int caseIndex;
    public final int flags;

    public ComposableIntLambda(int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int caseIndex = this.caseIndex;
        final int flags = this.flags;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // With no other inputs, the captured mask with bit 0 set is the only change data
                // the composable gets on a restart.
                BadgeVoiceLogScreenKt.EmptyBubble(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SearchFieldKt.SearchLeadingIcon(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderProfileScreenKt.HeaderRow(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
