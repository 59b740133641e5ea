/*
 * Top-level Compose content for the rank list screen. When invoked by Compose, it either skips or
 * wraps a remembered lambda, built from the activity, title, subtitle and date range, in
 * CuicaiTheme. Trace markers surround the work while tracing is active.
 */
package app.voice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.ThemeKt;
import com.drataza.phone.ui.visit.VoiceRankListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoiceRankListContent implements Function2 {
    public final VoiceRankListActivity $this_apply;
    public final String $title;
    public final String subtitle;
    public final String startDate;
    public final String endDate;

    public VoiceRankListContent(VoiceRankListActivity voiceRankListActivity, String title, String subtitle, String startDate, String endDate) {
        this.$this_apply = voiceRankListActivity;
        this.$title = title;
        this.subtitle = subtitle;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body is skipped only when the low two change bits equal 2 and the composer permits
        // skipping. Otherwise the theme and its content are composed again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2090862080, changed, -1, "com.drataza.phone.ui.visit.VoiceRankListActivity.onCreate.<anonymous> (VoiceRankListActivity.kt:31)");
            }
            // The content lambda is remembered under a fixed key, so the theme receives the same
            // lambda instance across recompositions.
            ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1578449641, true, VoiceRankListLambdaKt.VoiceRankListLambda(this.$this_apply, this.$title, this.subtitle, this.startDate, this.endDate), composer, 54), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
