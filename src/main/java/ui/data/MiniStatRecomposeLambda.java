/*
 * Restart lambda for OverTimeTableContentKt.MiniStat: invoke replays the stored name, code,
 * modifier and long value with the Composer it receives. Only $$changed gets its low bit set
 * before the call, while $$changed1 is passed through unchanged. For example, a stored pair of 4
 * and 2 is replayed as 5 and 2.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MiniStatRecomposeLambda implements Function2 {
    public final String $name;
    public final String $code;
    public final Modifier $modifier;
    public final long $value;
    public final int $$changed;
    public final int $$changed1;

    public MiniStatRecomposeLambda(String str, String str2, Modifier modifier, long j, int i, int i2) {
        this.$name = str;
        this.$code = str2;
        this.$modifier = modifier;
        this.$value = j;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.$name;
        String str2 = this.$code;
        Modifier modifier = this.$modifier;
        long j = this.$value;
        int i2 = this.$$changed1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OverTimeTableContentKt.MiniStat(str, str2, modifier, j, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), i2);
        return Unit.INSTANCE;
    }
}
