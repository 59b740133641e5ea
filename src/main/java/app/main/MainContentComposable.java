/*
 * Acts as the restart callback for two MainActivity composables. caseIndex 0 re-runs MainHost and
 * any other value re-runs MainDialogs, each with the changed flags captured at creation.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes one of MainActivity's composables with updated flags.
public final class MainContentComposable implements Function2 {
    public final int caseIndex;
    public final MainActivity activity;
    /**
     * The flags from the original call. Before being passed on, bit 1 is ORed in and the result
     * goes through updateChangedFlags.
     */
    public final int changedFlags;

    public MainContentComposable(MainActivity mainActivity, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = mainActivity;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        MainActivity mainActivity = this.activity;
        int flags = this.changedFlags;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                mainActivity.MainHost(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                mainActivity.MainDialogs(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
