/*
 * Draws the outer surface of a download progress dialog as a composable body. When Compose allows,
 * it skips the work entirely. Otherwise it places a white surface with rounded corners of size 16
 * and nests DownloadProgressContent inside it, passing on the stored index, flag and dismiss
 * callback. Tracing calls bracket the body only while a trace is running.
 */
package app.call;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import app.ui.compose.MangledCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadProgressDialogLambda implements Function2 {
    public final int contentIndex;
    public final boolean flag;
    public final Function0 onDismiss;

    public DownloadProgressDialogLambda(int contentIndex, boolean flag, Function0 onDismiss) {
        this.contentIndex = contentIndex;
        this.flag = flag;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the mask equal 2 and the composer is skipping, the group is
        // left as previously drawn instead of being rebuilt.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1875308148, intValue, -1, "com.drataza.phone.ui.setting.DownloadProgressDialog.<anonymous> (ForceUpdateScreen.kt:176)");
            }
            RoundedCornerShape shape = (RoundedCornerShape) MangledCall.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", null, 16.0F);
            long white = (Long) MangledCall.call(Color.Companion.class, "getWhite-0d7_KjU", Color.Companion);
            Function0 onDismiss = this.onDismiss;
            int contentIndex = this.contentIndex;
            boolean flag = this.flag;
            // rememberComposableLambda keeps one content lambda under its key across
            // recompositions and updates it with the current index, flag and callback, so the
            // surface body is not recreated on each pass.
            MangledCall.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, shape, white, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-730619719, true, new DownloadProgressContent(contentIndex, flag, onDismiss), composer, 54), composer, 12583296, 121);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
