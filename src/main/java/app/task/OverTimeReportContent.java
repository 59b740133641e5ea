/*
 * Compose content lambda handed a Composer and an int of change flags. Unless Compose allows it to
 * skip, it opens a trace section when tracing is on and renders the app theme around a remembered
 * composable lambda. That lambda's body is a ReportDishTableContent built from the activity and
 * the three strings held here. The fields are set once in the constructor, so each recomposition
 * builds its content from the same values.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.ThemeKt;
import com.drataza.phone.ui.ReportDishTableOverTimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverTimeReportContent implements Function2 {
    public final ReportDishTableOverTimeActivity activity;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public OverTimeReportContent(ReportDishTableOverTimeActivity activity, String firstText, String secondText, String thirdText) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer reports that it may skip,
        // the earlier output is kept and none of the body runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and the trace end below both run only while a composition trace is
            // being recorded, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        117461785,
                        i,
                        -1,
                        "com.drataza.phone.ui.ReportDishTableOverTimeActivity.onCreate.<anonymous> (ReportDishTableOverTimeActivity.kt:32)"
                );
            }
            // rememberComposableLambda keeps one composable-lambda holder across recompositions.
            // On each pass it updates that holder with the newly built ReportDishTableContent, so
            // the theme receives the same object every time.
            ThemeKt.CuicaiTheme(
                    false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                            607733826,
                            true,
                            new ReportDishTableContent(activity, firstText, secondText, thirdText),
                            composer,
                            54
                    ),
                    composer,
                    48,
                    1
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
