/*
 * Emits the surface of a download progress dialog: a Material3 Surface with 16 dp rounded corners
 * and the theme's surface colour. Its body is a remembered composable lambda wrapping
 * DownloadProgressContent, built with the stored stage, visible flag and cancel action. invoke
 * receives a Composer and a changed mask and either skips or draws, bracketed by optional trace
 * events.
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

// Lambda for the Surface() wrapper inside DownloadProgressDialog
public final class DownloadProgressSurface implements Function2 {
    public final Function0 onCancel;
    public final boolean visible;
    public final int stage;

    public DownloadProgressSurface(
            int i,
            boolean z,
            Function0 function0) {
        this.stage = i;
        this.visible = z;
        this.onCancel = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the mask equal 2 and the composer allows skipping, the group is
        // closed with skipToGroupEnd and nothing is emitted.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are both guarded by isTraceInProgress, so they open and close
            // only as a pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-317145253, intValue, -1, "com.example.phone.ui.components.DownloadProgressDialog.<anonymous> (VersionUpdateDialog.kt:99)");
            }
            SurfaceKt.Surface_T9BRK9s(null, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurface_0d7_KjU(), 0L, 0.0f, 0.0f, null, 
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-934694858, true, 
                            new DownloadProgressContent(this.stage, this.visible, this.onCancel), composer, 54),
                    composer, 12582912, 121);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
