/*
 * Restart lambda for two composables that both take a title, a boolean and a click action. Variant
 * 0 forwards them, along with a second Function0, to ReportDates.e. Variant 1 forwards them, along
 * with a String, to LostItemRow. The extra field holds that fourth argument, and the constructor
 * used decides both its type and the variant.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lostitem.LostItemListScreenKt;

public final class TitleLambda2 implements Function2 {

    public final int variant;

    public final String title;

    /**
     * Holds a Function0 for variant 0 or a String for variant 1. Invoke casts it according to
     * variant.
     */
    public final Object extra;

    public final boolean flag;

    public final Function0 onClick;

    public final int changed;

    /**
     * Lost item row variant: text is stored in extra and passed to LostItemRow between title and
     * flag.
     */
    public TitleLambda2(String title, String text, boolean flag, Function0 onClick, int changed) {
        this.variant = 1;
        this.title = title;
        this.extra = text;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i10 = this.changed;
        Object obj3 = this.extra;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Argument order differs from the row variant: onClick comes before the extra
                // Function0, and the boolean comes second.
                com.bumptech.glide.ReportDates.e(this.title, this.flag, this.onClick, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i11 = LostItemListScreenKt.flags;
                // The force bit is ORed in, so the row is re-run rather than skipped.
                LostItemListScreenKt.LostItemRow(this.title, (String) obj3, this.flag, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0: function02 becomes extra and is passed after onClick.
     */
    public TitleLambda2(String title, boolean flag, Function0 onClick, Function0 function02, int changed) {
        this.variant = 0;
        this.title = title;
        this.flag = flag;
        this.onClick = onClick;
        this.extra = function02;
        this.changed = changed;
    }
}
