/*
 * Replays a list-screen composable call on recomposition, holding the rows, the title, a back
 * callback and a changed mask. invoke ORs 1 into the mask and calls OrderNoDetailScreen when
 * $r8$classId is 0, or SurveyScreen for any other id. Both calls get the same three arguments.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.viewmodel.SurveyScreenKt;

public final class ListScreenRecomposeLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onBack;
    public final int $r8$classId;
    public final List $rows;
    public final String $title;

    /**
     * The class id is the last constructor argument, after the mask, so swapping the two ints
     * would both pick the wrong screen and replay a wrong mask.
     */
    public ListScreenRecomposeLambda(List list, String str, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.$rows = list;
        this.$title = str;
        this.$onBack = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Function0 function0 = this.$onBack;
        String str = this.$title;
        List list = this.$rows;
        int i2 = this.$$changed;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderNoDetailScreenKtKt.OrderNoDetailScreen(list, str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SurveyScreenKt.SurveyScreen(list, str, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
