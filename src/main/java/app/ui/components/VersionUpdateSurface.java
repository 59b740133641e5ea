/*
 * Emits the surface of a version update dialog: a Material3 Surface with 16 dp rounded corners in
 * the theme's surface colour. It holds a remembered composable lambda that wraps
 * VersionUpdateDialogContent, built from the message, confirm action, required flag and dismiss
 * action. invoke receives a Composer and a changed mask, and either skips or draws inside optional
 * trace events.
 */
package app.ui.components;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Lambda for the Surface() wrapper inside VersionUpdateDialog
public final class VersionUpdateSurface implements Function2 {
    public final String message;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean required;

    /**
     * The constructor takes message, onConfirm, required and onDismiss, and
     * VersionUpdateDialogContent is built with the fields in that same order.
     */
    public VersionUpdateSurface(
            String str,
            Function0 function0,
            boolean z,
            Function0 function02) {
        this.message = str;
        this.onConfirm = function0;
        this.required = z;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // If the low two bits of the mask equal 2 and the composer allows skipping, the Surface is
        // not emitted and the group is closed with skipToGroupEnd.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-757451677, intValue, -1, "com.example.phone.ui.components.VersionUpdateDialog.<anonymous> (VersionUpdateDialog.kt:39)");
            }
            SurfaceKt.Surface_T9BRK9s(null, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurface_0d7_KjU(), 0L, 0.0f, 0.0f, null, 
                    (Function2) ComposableLambdaKt.rememberComposableLambda(960761726, true, 
                            new VersionUpdateDialogContent(this.message, this.onConfirm, this.required, this.onDismiss), composer, 54),
                    composer, 12582912, 121);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
