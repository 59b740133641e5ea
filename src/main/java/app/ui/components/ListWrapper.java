/*
 * Replays a composable that takes one list. Kind 0 calls DualTabProfileComponents.TripleHeader and
 * every other kind calls OrderNoDetailScreenKtKt.DishList, each with the Composer passed to invoke
 * and an adjusted changed mask.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.data.OrderNoDetailScreenKtKt;

// Recompose lambda for a composable that takes a single list
public final class ListWrapper implements Function2 {
    public final int kind;
    public final List items;
    public final int changed;

    /**
     * The second parameter is the changed mask and the third is the kind, so callers must pass
     * them in that order.
     */
    public ListWrapper(
            List list,
            int i,
            int i2) {
        this.kind = i2;
        this.items = list;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        List list = this.items;
        int i2 = this.changed;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed is ORed with 1 and sent through updateChangedFlags before each call.
                DualTabProfileComponents.TripleHeader(list, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderNoDetailScreenKtKt.DishList(list, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderNoDetailScreenKtKt.DishList(list, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
