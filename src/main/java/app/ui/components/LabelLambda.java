/*
 * Restart lambda for LoadingOverlay. It keeps the overlay's text, modifier, changed flags and
 * default mask, so the runtime can call invoke to recompose the overlay with a new Composer. Each
 * branch makes the same call.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {

    public final int variant;

    public final String text;

    public final Modifier modifier;

    public final int changed;

    /**
     * Default mask from the original call. It is passed on unchanged so the overlay fills in the
     * same defaulted parameters again.
     */
    public final int defaults;

    public LabelLambda(String text, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i10 = this.defaults;
        int i11 = this.changed;
        Modifier modifier1 = this.modifier;
        String str = this.text;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The value 1 is ORed in as the force bit, so the overlay is redrawn rather than
                // skipped on this run.
                LoadingOverlayKt.LoadingOverlay(str, modifier1, composer, RecomposeScopeImplKt.updateChangedFlags(i11 | 1), i10);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoadingOverlayKt.LoadingOverlay(str, modifier1, composer2, RecomposeScopeImplKt.updateChangedFlags(i11 | 1), i10);
                return Unit.INSTANCE;
        }
    }
}
