/*
 * Compose content lambda for a column that renders one week report's weekly analysis text as
 * Markdown with 16 dp padding, and skips the work when the composer reports nothing changed.
 */
package ui.data;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.ui.components.MarkdownTextKt;

import com.drataza.phone.network.resp.WeekReportResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WeekReportSection implements Function3 {
    public final WeekReportResp report;

    public WeekReportSection(WeekReportResp weekReportResp) {
        this.report = weekReportResp;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private void content(ColumnScope scope, Composer composer, int changed) {
        // Skips only when bit 0 of changed is clear, bit 4 is set (changed & 17 equals 16) and the
        // composer allows skipping; otherwise it composes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end are guarded by the same check, so the events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1761211891, changed, -1, "com.drataza.phone.ui.data.WeekReportScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WeekReportScreen.kt:84)");
        }
        MarkdownTextKt.MarkdownText(this.report.getWeeklyAnalysisReport(), PaddingKt.padding_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(16)), 0L, composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
