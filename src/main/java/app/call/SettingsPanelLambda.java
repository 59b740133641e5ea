/*
 * Re-runs UpdateCard with the text, enabled flag and three callbacks captured at construction,
 * taking only the Composer from the call.
 */
package app.call;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsPanelLambda implements Function2 {
    public final int changedFlags;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final String text;
    public final boolean enabled;

    /**
     * Argument order matches the order UpdateCard receives them.
     */
    public SettingsPanelLambda(String text, boolean flag, Function0 onAction1, Function0 onAction2, Function0 onAction3, int changedFlags) {
        this.text = text;
        this.enabled = flag;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second call argument is ignored. Instead, the stored changedFlags has bit 0 set and
        // is passed through updateChangedFlags.
        ForceUpdateScreenKt.UpdateCard(this.text, this.enabled, this.onAction1, this.onAction2, this.onAction3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
