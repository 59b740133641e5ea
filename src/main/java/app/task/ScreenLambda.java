/*
 * Compose content function that serves five screens through one class. kind selects the branch,
 * and target and payload are untyped slots cast per branch. Kind 0 expects
 * SelectOpenTablePatrolAddActivity and a String, kind 1 SelectOpenTablePatrolListActivity and a
 * String, kind 2 TableManagementActivity and a List, kind 3 two Function0 callbacks for a dialog
 * surface, and any other kind VoiceSessionListActivity and a String. Every branch first applies
 * Compose's skip check and wraps its work in optional trace events. invoke converts the arguments,
 * delegates to renderContent and returns Unit.
 */
package app.task;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ColorScheme;

import com.drataza.phone.ui.SelectOpenTablePatrolAddActivity;
import com.drataza.phone.ui.SelectOpenTablePatrolListActivity;
import com.drataza.phone.ui.TableManagementActivity;
import com.drataza.phone.ui.visit.VoiceSessionListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme.ThemeKt;
import app.voice.SessionListContent;
import app.ui.components.BatteryDialogContentKt;
import app.ui.compose.MangledCall;

public final class ScreenLambda implements Function2 {
    // Selects which screen's content is rendered
    public final int kind;
    /**
     * Screen activity for kinds 0 to 2 and the default kind, but the confirm callback for kind 3.
     * The wrong type fails with a ClassCastException when the matching branch runs.
     */
    public final Object target;
    /**
     * Payload by kind: a title String for 0 and 1, a List for 2, the dismiss callback for 3, and a
     * String for the default branch.
     */
    public final Object payload;

    public ScreenLambda(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final void renderContent(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // When the low two change bits are 2, no input changed, so a skipping composer
                // jumps to the group end and keeps its last output.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1504898801, i, -1, "com.drataza.phone.ui.SelectOpenTablePatrolAddActivity.onCreate.<anonymous> (SelectOpenTablePatrolAddActivity.kt:37)");
                }
                // The title string is handed to SelectTableContentLambda, which builds the
                // add-record screen inside the theme.
                String recordTitle = (String) this.payload;
                ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1495097336, true, new SelectTableContentLambda((SelectOpenTablePatrolAddActivity) this.target, recordTitle), composer, 54), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 1:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1657217719, i, -1, "com.drataza.phone.ui.SelectOpenTablePatrolListActivity.onCreate.<anonymous> (SelectOpenTablePatrolListActivity.kt:30)");
                }
                String patrolTitle = (String) this.payload;
                ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1564517536, true, new PatrolListScreen((SelectOpenTablePatrolListActivity) this.target, patrolTitle), composer, 54), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 2:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(455201657, i, -1, "com.drataza.phone.ui.TableManagementActivity.onCreate.<anonymous> (TableManagementActivity.kt:50)");
                }
                // The list is passed through uncast to TableManagementComposable along with the
                // activity.
                List tables = (List) this.payload;
                ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1730921822, true, new TableManagementComposable((TableManagementActivity) this.target, tables), composer, 54), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 3:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1155581346, i, -1, "com.drataza.phone.ui.components.BatteryOptimizationDialog.<anonymous> (BatteryOptimizationDialog.kt:38)");
                }
                // MangledCall.call receives ColorScheme, the member name getSurface-0d7_KjU and
                // the current color scheme, and its result is unboxed as a long color for the
                // dialog surface.
                long surface = (Long) MangledCall.call(ColorScheme.class, "getSurface-0d7_KjU", MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                // For this kind both slots hold callbacks: target is the confirm action and
                // payload the dismiss action, passed in that order to BatteryDialogContent.
                Function0 onConfirm = (Function0) this.target;
                Function0 onDismiss = (Function0) this.payload;
                // The surface gets a rounded corner shape of 12.0f and the surface color read
                // above. Its body is the remembered content built from the two callbacks.
                MangledCall.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, MangledCall.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", null, 12.0f), surface, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-509498077, true, BatteryDialogContentKt.BatteryDialogContent(onConfirm, onDismiss), composer, 54), composer, 12582912, 121);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            default:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1443205646, i, -1, "com.drataza.phone.ui.visit.VoiceSessionListActivity.onCreate.<anonymous> (VoiceSessionListActivity.kt:44)");
                }
                // Any kind outside 0 to 3 reaches this branch, so kind 4 or 99 both expect a
                // VoiceSessionListActivity and a String here.
                String argument = (String) this.payload;
                ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1655989221, true, new SessionListContent((VoiceSessionListActivity) this.target, argument), composer, 54), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // The Composer and the boxed change flags are unpacked here. renderContent does all the
        // work, and every kind returns Unit.
        renderContent((Composer) composer, ((Number) changed).intValue());
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                return Unit.INSTANCE;
        }
    }
}
