/*
 * Re-runs ForceUpdateScreen with the exact arguments captured at construction, so the screen can
 * be composed again later from a stored function object. Only the Composer comes from the call;
 * every other argument is fixed when the instance is built.
 */
package app.call;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.task.VersionState;

public final class GridItemLambda implements Function2 {
    public final int changedFlags;
    public final int index;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final VersionState model;
    public final String title;
    public final boolean visible;

    public GridItemLambda(VersionState versionState, boolean flag, int index, String title, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, int changedFlags) {
        this.model = versionState;
        this.visible = flag;
        this.index = index;
        this.title = title;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second call argument is ignored. Instead, the stored changedFlags has its lowest bit
        // set and goes through updateChangedFlags.
        ForceUpdateScreenKt.ForceUpdateScreen(this.model, this.visible, this.index, this.title, this.onAction1, this.onAction2, this.onAction3, this.onAction4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
