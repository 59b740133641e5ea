/*
 * Compose content lambda for HastenMealDetailActivity: on each composition it builds
 * HastenMealDetailComposable from the activity and the darkTheme flag and renders it inside
 * CuicaiTheme, unless the composer lets it skip.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.drataza.phone.ui.HastenMealDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.ThemeKt;

public final class HastenMealDetailContent implements Function2 {
    public final HastenMealDetailActivity activity;
    public final boolean darkTheme;

    public HastenMealDetailContent(HastenMealDetailActivity activity, boolean darkTheme) {
        this.activity = activity;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The whole body is skipped only when the low two bits of the change mask equal 2 and the
        // composer reports it may skip. For example, a mask of 2 or 6 can skip, while a mask of 0,
        // 1 or 3 always runs the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a composition trace is running, and each start
            // must stay paired with the traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-120929585, intValue, -1, "com.drataza.phone.ui.HastenMealDetailActivity.onCreate.<anonymous> (HastenMealDetailActivity.kt:38)");
            }
            // darkTheme goes to HastenMealDetailComposable, not to CuicaiTheme, which always receives
            // false here.
            ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-746585160, true, new HastenMealDetailComposable(activity, darkTheme), composer, 54), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
