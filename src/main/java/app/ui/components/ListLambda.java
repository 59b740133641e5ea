/*
 * Restart lambda shared by two composables, chosen by which constructor built it. The list
 * constructor sets variant 0, which re-runs TripleRow. The content constructor sets variant 1,
 * which re-runs CuicaiTheme around the given content. The payload field holds either the List or
 * the content Function2, and invoke casts it according to the variant.
 */
package app.ui.components;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.ThemeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {

    public final int variant;

    /**
     * Holds a List for variant 0 or a Function2 for variant 1. A mismatch would fail with
     * ClassCastException in invoke.
     */
    public final Object payload;

    public final boolean flag;

    public final int changed;

    public final int defaults;

    /**
     * Theme variant: the boolean goes to CuicaiTheme as its first argument, and content becomes
     * the payload.
     */
    public ListLambda(boolean flag, Function2 content, int changed, int defaults) {
        this.variant = 1;
        this.flag = flag;
        this.payload = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i10 = this.defaults;
        boolean z4 = this.flag;
        int i11 = this.changed;
        Object obj4 = this.payload;
        switch (i) {
            case 0:
                List left = (List) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReportListScreenKt.TripleRow(left, z4, composer, RecomposeScopeImplKt.updateChangedFlags(i11 | 1), i10);
                return Unit.INSTANCE;
            default:
                Function2 function2 = (Function2) obj4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorScheme colorScheme = ThemeKt.getLightColorScheme();
                // The flags get the force bit, while the default mask is passed through, so the
                // theme applies the same defaults as the first call.
                ThemeKt.CuicaiTheme(z4, function2, composer2, RecomposeScopeImplKt.updateChangedFlags(i11 | 1), i10);
                return Unit.INSTANCE;
        }
    }

    /**
     * Row variant: the list becomes the payload that invoke later casts back to List for
     * TripleRow.
     */
    public ListLambda(List list, boolean flag, int changed, int defaults) {
        this.variant = 0;
        this.payload = list;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
