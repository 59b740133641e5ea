/*
 * Restarts the main header when Compose recomposes it. The captured activity, texts, flag and
 * three callbacks are stored unchanged and passed back to the activity's MainHeader on each
 * invocation.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainHostComposable implements Function2 {
    public final MainActivity activity;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    /**
     * Holds the changed mask of the first call, which is reused on every restart.
     */
    public final int changedFlags;

    public MainHostComposable(MainActivity mainActivity, String str, String str2, boolean z, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.activity = mainActivity;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.onTertiaryClick = function03;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivity mainActivity = this.activity;
        String str = this.title;
        String str2 = this.subtitle;
        boolean z = this.enabled;
        Function0 function0 = this.onPrimaryClick;
        Function0 function02 = this.onSecondaryClick;
        Function0 function03 = this.onTertiaryClick;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = MainActivity.stable;
        // OR-ing in bit 1 marks the call as forced, so MainHeader runs instead of skipping on the
        // stored mask. updateChangedFlags then adjusts the remaining bits for a restart.
        mainActivity.MainHeader(str, str2, z, function0, function02, function03, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
