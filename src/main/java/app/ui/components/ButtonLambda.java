/*
 * Restart lambda for DownloadProgressDialog. It keeps the dialog's flag, action, integer value and
 * changed flags, so the Compose runtime can call invoke with a fresh Composer and recompose the
 * dialog by itself. Each branch of invoke makes the same call with the same captured values.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.call.ForceUpdateScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {

    /**
     * Selects the switch branch in invoke: 0 takes the first case and any other value takes the
     * second, which gives the same result.
     */
    public final int variant;

    public final int value;

    public final boolean flag;

    public final Function0 action;

    /**
     * Changed flags of the original call. Invoke ORs in the value 1, the force bit, before
     * updateChangedFlags, so the re-run dialog recomposes instead of skipping.
     */
    public final int changed;

    public ButtonLambda(int value, boolean flag, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i11 = this.value;
        Function0 function0 = this.action;
        boolean z4 = this.flag;
        int i10 = this.changed;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ForceUpdateScreenKt.DownloadProgressDialog(z4, function0, i11, composer, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i12 = ForceUpdateScreenKt.zeroValue;
                ForceUpdateScreenKt.DownloadProgressDialog(z4, function0, i11, composer2, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
                return Unit.INSTANCE;
        }
    }
}
