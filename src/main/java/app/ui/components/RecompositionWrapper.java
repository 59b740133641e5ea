/*
 * Holds the full argument set of one of two screens and replays it with a fresh Composer. Kind 0
 * calls DualTabProfileComponents.DualTabProfileContent and kind 1 calls HastenMealDetailScreen.
 * Each constructor fixes the kind, and the Object fields payload and callback change meaning with
 * it, so invoke casts them according to kind. The changed mask is ORed with 1 and sent through
 * updateChangedFlags in both branches.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.hasten.ui.HastenMealDetailScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose lambda that re-invokes one of two screens with updated changed flags
public final class RecompositionWrapper implements Function2 {
    public final int kind;
    public final List primary;
    public final List secondary;
    public final List tertiary;
    public final Function1 onSelect;
    /**
     * Holds a List for kind 0 and a Function0 for kind 1.
     */
    public final Object payload;
    /**
     * Holds a List for kind 0 and a Function1 for kind 1.
     */
    public final Object callback;
    public final Function1 onChange;
    public final String summary;
    public final int count;
    public final int changedFlags;

    /**
     * Builds the kind 1 wrapper; the Function0 goes into payload and the last Function1 into
     * callback, matching where HastenMealDetailScreen takes them.
     */
    public RecompositionWrapper(
            List list,
            List list2,
            List list3,
            int i,
            String str,
            Function1 function1,
            Function0 function0,
            Function1 function12,
            Function1 function13,
            int i2) {
        this.kind = 1;
        this.primary = list;
        this.secondary = list2;
        this.tertiary = list3;
        this.count = i;
        this.summary = str;
        this.onSelect = function1;
        this.payload = function0;
        this.onChange = function12;
        this.callback = function13;
        this.changedFlags = i2;
    }

    /**
     * Builds the kind 0 wrapper; the fourth and fifth lists go into payload and callback and are
     * passed to DualTabProfileContent right after count.
     */
    public RecompositionWrapper(
            List list1, List list2, List list3, int i, List list4, List list5, String str, Function1 function1, Function1 function12, int i2) {
        this.kind = 0;
        this.primary = list1;
        this.secondary = list2;
        this.tertiary = list3;
        this.count = i;
        this.payload = list4;
        this.callback = list5;
        this.summary = str;
        this.onSelect = function1;
        this.onChange = function12;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changedFlags;
        Object callback = this.callback;
        Object obj3 = this.payload;
        // Only the constructors set kind, to 0 or 1, so the default branch is the
        // HastenMealDetailScreen path and its casts match the first constructor.
        switch (i) {
            case 0: {
                List list = this.primary;
                List list2 = this.secondary;
                List list3 = this.tertiary;
                int i3 = this.count;
                List list4 = (List) obj3;
                List list5 = (List) callback;
                String str = this.summary;
                Function1 function1 = this.onSelect;
                Function1 function12 = this.onChange;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DualTabProfileComponents.DualTabProfileContent(list, list2, list3, i3, list4, list5, str, function1, function12, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            }
            default: {
                List list = this.primary;
                List list2 = this.secondary;
                List list3 = this.tertiary;
                int i3 = this.count;
                String str = this.summary;
                Function1 function1 = this.onSelect;
                Function0 function0 = (Function0) obj3;
                Function1 function12 = this.onChange;
                Function1 function13 = (Function1) callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The argument order follows the first constructor: the three lists, count,
                // summary, onSelect, the Function0, onChange and then callback.
                HastenMealDetailScreenKt.HastenMealDetailScreen(list, list2, list3, i3, str, function1, function0, function12, function13, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
