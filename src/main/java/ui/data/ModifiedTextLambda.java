/*
 * Replays one of three block composables with the arguments it captured, in the shape of a Compose
 * lambda taking a composer and a changed value. switching_field picks the target: 0 calls
 * HastenRecordUi.TimeBlock, 1 calls OverTimeDetailScreenKt.DurationBlock, and any other value
 * calls OverTimeRowItem.SystemClockInfo. Every branch passes requiredValue, tag, boolParam,
 * modifier and the stored defaults mask as captured.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedTextLambda implements Function2 {
    public final boolean boolParam;
    /**
     * Changed mask from the original call. It is used on replay in place of the value passed to
     * invoke.
     */
    public final int $$changed;
    /**
     * Default-argument mask from the original call, forwarded untouched to whichever block runs.
     */
    public final int $$default;
    public final Modifier modifier;
    public final String requiredValue;
    public final int switching_field;
    public final String tag;

    public ModifiedTextLambda(String requiredValue, String tag, boolean boolParam, Modifier modifier, int changed, int defaults, int variant) {
        this.switching_field = variant;
        this.requiredValue = requiredValue;
        this.tag = tag;
        this.boolParam = boolParam;
        this.modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.switching_field;
        int changed = this.$$changed;
        Modifier modifier = this.modifier;
        int defaults = this.$$default;
        String tag = this.tag;
        String requiredValue = this.requiredValue;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets the lowest bit of the captured mask and lets updateChangedFlags adjust it
                // before the call; for example, a captured 4 becomes updateChangedFlags(5). The
                // changed value handed to invoke is only unboxed and otherwise ignored.
                HastenRecordUi.TimeBlock(requiredValue, tag, this.boolParam, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stableFlags = OverTimeDetailScreenKt.$stable;
                OverTimeDetailScreenKt.DurationBlock(requiredValue, tag, this.boolParam, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                List rows = OverTimeRowItem.rows;
                OverTimeRowItem.SystemClockInfo(requiredValue, tag, this.boolParam, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
