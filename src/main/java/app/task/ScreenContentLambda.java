/*
 * Compose content function for two screens, chosen by kind. Each constructor fixes kind and the
 * activity type, which renderContent later casts back. renderContent skips when Compose reports
 * nothing changed. Otherwise it wraps the screen body, a remembered composable lambda, in
 * CuicaiTheme, with trace events recorded only while tracing is on. invoke unpacks the Composer
 * and change flags, renders, and returns Unit.
 */
package app.task;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.drataza.phone.ui.ReportTableTimeByDateActivity;
import com.drataza.phone.ui.visit.VoiceFeedbackListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.ThemeKt;
import app.voice.FeedbackListContent;

public final class ScreenContentLambda implements Function2 {
    // 0: report table time screen, 1: voice feedback list screen
    public final int kind;
    /**
     * Declared as ComponentActivity but cast in renderContent to the type its constructor
     * accepted. kind and the activity's real type therefore always match.
     */
    public final ComponentActivity activity;
    public final String label;
    public final boolean expanded;
    public final String start;
    public final String end;

    /**
     * Parameter order differs from the other constructor: start and end come before expanded here,
     * but after it there.
     */
    public ScreenContentLambda(VoiceFeedbackListActivity activity, String label, String start, String end, boolean expanded) {
        this.kind = 1;
        this.activity = activity;
        this.label = label;
        this.start = start;
        this.end = end;
        this.expanded = expanded;
    }

    public ScreenContentLambda(ReportTableTimeByDateActivity activity, String label, boolean expanded, String start, String end) {
        this.kind = 0;
        this.activity = activity;
        this.label = label;
        this.expanded = expanded;
        this.start = start;
        this.end = end;
    }

    public final void renderContent(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // The low two change bits equal to 2 means no argument changed, so while the
                // composer is skipping, the previous output is reused and nothing is recomposed.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Trace start and end are both gated on isTraceInProgress, so each start is paired
                // with an end only while tracing is active.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-905538493, i, -1, "com.drataza.phone.ui.ReportTableTimeByDateActivity.onCreate.<anonymous> (ReportTableTimeByDateActivity.kt:32)");
                }
                // ReportTableScreenContent takes label, expanded, start, end, while
                // FeedbackListContent below takes label, start, end, expanded.
                ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(928155116, true, new ReportTableScreenContent((ReportTableTimeByDateActivity) this.activity, this.label, this.expanded, this.start, this.end), composer, 54), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            default:
                // Same skip test as kind 0. Any kind other than 0 renders the voice feedback list.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1012681358, i, -1, "com.drataza.phone.ui.visit.VoiceFeedbackListActivity.onCreate.<anonymous> (VoiceFeedbackListActivity.kt:46)");
                }
                // The remembered lambda is keyed by a fixed key, so the same slot is reused across
                // recompositions of this group.
                ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1608871305, true, new FeedbackListContent((VoiceFeedbackListActivity) this.activity, this.label, this.start, this.end, this.expanded), composer, 54), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // kind is read before rendering, but every branch of the switch returns Unit anyway.
        int kind = this.kind;
        renderContent((Composer) composer, ((Number) changed).intValue());
        switch (kind) {
            case 0:
            default:
                return Unit.INSTANCE;
        }
    }
}
