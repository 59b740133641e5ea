/*
 * Renders the data-module pager for a DataModulePagerActivity as a Compose lambda with two
 * variants, chosen by switching_field. The outer variant is any value other than 0. It applies
 * CuicaiTheme and, inside it, remembers a composable lambda that is a new instance of this class
 * with variant 0 and the same activity and page. That inner instance calls ModulePagerHost on the
 * activity with the stored page. Both variants skip themselves when the composer reports nothing
 * to redo, and wrap their work in trace start and end calls only while tracing is on.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.drataza.phone.ui.data.DataModulePagerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.ThemeKt;

public final class DataModulePagerLambda implements Function2 {
    public final DataModulePagerActivity activity;
    public final int page;
    /**
     * Selects the body. 0 draws the pager host directly; any other value wraps a variant-0
     * instance in the app theme.
     */
    public final int switching_field;

    public DataModulePagerLambda(DataModulePagerActivity dataModulePagerActivity, int page, int variant) {
        this.switching_field = variant;
        this.activity = dataModulePagerActivity;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arms call renderContent the same way, and the real split on switching_field happens
        // inside it. The result is always Unit.
        switch (this.switching_field) {
            case 0:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void renderContent(Composer composer, int changed) {
        int variant = this.switching_field;
        int page = this.page;
        DataModulePagerActivity dataModulePagerActivity = this.activity;
        switch (variant) {
            case 0:
                // Skips re-running when the low two bits of changed equal 2 and the composer
                // allows skipping, so an unchanged call does no work.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1123491128, changed, -1, "com.drataza.phone.ui.data.DataModulePagerActivity.onCreate.<anonymous>.<anonymous> (DataModulePagerActivity.kt:96)");
                }
                List titles = DataModulePagerActivity.tabTitles;
                // Hands the stored page to the activity's pager host, passing 0 as its changed
                // mask.
                dataModulePagerActivity.ModulePagerHost(page, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1918646353, changed, -1, "com.drataza.phone.ui.data.DataModulePagerActivity.onCreate.<anonymous> (DataModulePagerActivity.kt:95)");
                }
                // Remembers the inner lambda under key -1123491128, the same key the variant-0
                // body traces with. The composer therefore keeps one lambda object across
                // recompositions instead of rebuilding it.
                ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1123491128, true, new DataModulePagerLambda(dataModulePagerActivity, page, 0), composer, 54), composer, 48, 1);
                // The end event is emitted only when tracing is active, matching the guarded start
                // above.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
        }
    }
}
