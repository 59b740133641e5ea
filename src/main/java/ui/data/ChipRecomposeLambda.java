/*
 * Captures the arguments of a chip-style composable call so that Compose can replay the call when
 * it restarts the scope. invoke receives the Composer and an Integer it ignores, sets the low bit
 * of the stored changed mask, and calls one of three composables chosen by $r8$classId. Id 0 calls
 * HastenAnalysisContentKt.periodChip, id 1 calls OverTimeTableContentKt.PeriodChip, and any other
 * id calls ReportScreenKt.NavLink. All three take the same parameters in the same order.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import report.ui.ReportScreenKt;

/**
 * Restart lambda for the clickable chip composables; the class id selects which composable is recomposed.
 */
public final class ChipRecomposeLambda implements Function2 {
    public final int $changed1;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final String $title;
    /**
     * This mask is the one that gets bit 0 ORed in; $changed1 is handed to the composable
     * unchanged.
     */
    public final int $$changed1;
    public final int $r8$classId;

    /**
     * Always builds the NavLink variant (class id 2); here the modifier comes before onClick and
     * enabled, unlike in the other constructor.
     */
    public ChipRecomposeLambda(String str, Modifier modifier, Function0 function0, boolean z, int i, int i2) {
        this.$r8$classId = 2;
        this.$title = str;
        this.$modifier = modifier;
        this.$onClick = function0;
        this.$enabled = z;
        this.$$changed1 = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        int changed = this.$$changed1;
        switch (classId) {
            case 0: {
                String title = this.$title;
                boolean enabled = this.$enabled;
                Function0 onClick = this.$onClick;
                Modifier modifier = this.$modifier;
                int changed1 = this.$changed1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs 1 into the stored mask: 0 becomes 1, 6 becomes 7, and a mask that already
                // has bit 0 set is unchanged.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HastenAnalysisContentKt.periodChip($changed, changed1, composer, modifier, title, onClick, enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                String title = this.$title;
                boolean enabled = this.$enabled;
                Function0 onClick = this.$onClick;
                Modifier modifier = this.$modifier;
                int changed1 = this.$changed1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                List options = OverTimeTableContentKt.options;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                OverTimeTableContentKt.PeriodChip($changed, changed1, composer, modifier, title, onClick, enabled);
                return Unit.INSTANCE;
            }
            // Any class id other than 0 or 1, including the 2 set by the first constructor, ends
            // up here.
            default: {
                String title = this.$title;
                Modifier modifier = this.$modifier;
                Function0 onClick = this.$onClick;
                boolean enabled = this.$enabled;
                int changed1 = this.$changed1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int stable = ReportScreenKt.STABLE;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReportScreenKt.NavLink($changed, changed1, composer, modifier, title, onClick, enabled);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller picks the class id, and the argument order (enabled second,
     * modifier fourth) is what tells it apart from the NavLink constructor.
     */
    public ChipRecomposeLambda(String str, boolean z, Function0 function0, Modifier modifier, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$title = str;
        this.$enabled = z;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$$changed1 = i;
        this.$changed1 = i2;
    }
}
