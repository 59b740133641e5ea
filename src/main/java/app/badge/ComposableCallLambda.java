/*
 * Restarts one of three composables that take only a no-argument callback, using the callback,
 * change flags and index captured when the composable first ran. The Compose runtime calls invoke
 * with a composer and a boxed int. The method keeps the composer, ignores the int's value and
 * forwards the captured values.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.voice.VoiceOverviewContentKt;
import app.voice.VoiceSessionListComposablesKt;

// Restart lambda for composables that take a single callback.
public final class ComposableCallLambda implements Function2 {
    /**
     * 0 calls BadgeScreenKt.DeleteButton and 1 calls VoiceOverviewContentKt.DetailButton. Index 2
     * and any other value call VoiceSessionListComposablesKt.tableNameHint, so those cases behave
     * alike.
     */
    public final int caseIndex;
    /**
     * Passed on as it is to whichever composable runs; this class never calls it.
     */
    public final Function0 action;
    public final int flags;

    public ComposableCallLambda(int flags, int caseIndex, Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int caseIndex = this.caseIndex;
        final Function0 action = this.action;
        final int flags = this.flags;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 of the captured mask before updateChangedFlags is the same step
                // every restart class here takes; the int handed to invoke is only unboxed.
                BadgeScreenKt.DeleteButton(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                float iconSize = VoiceOverviewContentKt.iconSize;
                // Gets the same action instance on each restart, so the button's click target
                // stays the one captured first.
                VoiceOverviewContentKt.DetailButton(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int noneIndex = VoiceSessionListComposablesKt.noneIndex;
                // Reached only for caseIndex 2.
                VoiceSessionListComposablesKt.tableNameHint(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int noneIndex = VoiceSessionListComposablesKt.noneIndex;
                VoiceSessionListComposablesKt.tableNameHint(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
