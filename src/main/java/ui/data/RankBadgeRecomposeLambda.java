/*
 * Restart lambda for HastenAnalysisContentKt.rankBadge. It replays the stored int value with the
 * Composer it receives, plus the stored changed mask with bit 0 set, so a mask of 0 arrives as 1.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankBadgeRecomposeLambda implements Function2 {
    public final int $value;
    public final int $$changed;

    public RankBadgeRecomposeLambda(int i, int i2) {
        this.$value = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HastenAnalysisContentKt.rankBadge(this.$value, composer, $changed);
        return Unit.INSTANCE;
    }
}
