/*
 * Keeps the list, two booleans, the dismiss action and two flag masks of a TripleRow call. On
 * invoke it replays that call with the Composer given as the first argument and returns Unit.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose lambda for DualTabProfileComponents.TripleRow
public final class DialogUpdateWrapper implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int flags;
    public final List items;
    public final boolean dismissable;

    /**
     * Parameters arrive as list, visible, dismissable, onDismiss, changed mask and flags, the same
     * order in which TripleRow takes them in invoke.
     */
    public DialogUpdateWrapper(
            List list,
            boolean z,
            boolean z2,
            Function0 function0,
            int i,
            int i2) {
        this.items = list;
        this.visible = z;
        this.dismissable = z2;
        this.onDismiss = function0;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = this.items;
        boolean z = this.visible;
        boolean z2 = this.dismissable;
        Function0 function0 = this.onDismiss;
        int i = this.changedFlags;
        int i2 = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags is ORed with 1 and sent through updateChangedFlags; flags is passed as is.
        DualTabProfileComponents.TripleRow(list, z, z2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
