/*
 * Holds the inputs of a button composable so that Compose can call it again, keeping the boolean
 * flag, click callback and changed flags from the first call. Kind 0 redraws the badge bind
 * button. Any other kind redraws the voice log play control, which reads the same boolean as its
 * playing state.
 */
package app.badge;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Changed-bit mask from the original call; invoke ORs in 1 and runs the result through
     * updateChangedFlags before passing it on.
     */
    public final int changedFlags;

    public ToggleButtonLambda(boolean enabled, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    boolean paused = enabled;
                    Function0 onToggle = onClick;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // The Integer argument is discarded; only the stored flag, callback and
                    // adjusted mask reach the button.
                    BadgeBindScreenKt.BindButton(paused, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 ends here.
            default:
                {
                    boolean playing = enabled;
                    Function0 onToggle = onClick;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    BadgeVoiceLogScreenKt.PlayControl(playing, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
