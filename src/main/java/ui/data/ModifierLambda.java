/*
 * Replays one of two screen composables with a captured modifier and masks. switching_field 0
 * calls DataScreenKt.DataScreen, and any other value calls PatrolScreenKt.PatrolScreen. The
 * changed value given to invoke is unboxed and ignored. The stored changed mask is used instead,
 * with its lowest bit set and passed through updateChangedFlags, while the defaults mask is
 * forwarded unchanged.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import patrol.PatrolScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier modifier;
    /**
     * Any value other than 0 selects the patrol screen.
     */
    public final int switching_field;

    public ModifierLambda(Modifier modifier, int changed, int defaults, int variant) {
        this.switching_field = variant;
        this.modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.switching_field;
        int defaults = this.$$default;
        Modifier modifier = this.modifier;
        int changed = this.$$changed;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DataScreenKt.DataScreen(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PatrolScreenKt.PatrolScreen(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
