/*
 * Compose content for the report of serving times by date. It collects the view model's item list
 * and message and builds the three column headers. These are passed to ReportListScreen with a
 * fixed title, a finish callback and a remembered ReportTableLoader. The date, enabled flag and
 * time range given to the constructor feed only the loader, which is rebuilt whenever any of them
 * changes.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.ReportTableTimeByDateActivity;

import app.ui.components.ReportListScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.main.ActivityFinisher;

public final class ReportTableScreenContent implements Function2 {
    public final ReportTableTimeByDateActivity activity;
    public final String dateText;
    public final boolean enabled;
    public final String endTime;
    public final String startTime;

    public ReportTableScreenContent(ReportTableTimeByDateActivity reportTableTimeByDateActivity, String str, boolean z, String str2, String str3) {
        this.activity = reportTableTimeByDateActivity;
        this.dateText = str;
        this.enabled = z;
        this.startTime = str2;
        this.endTime = str3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When no input changed and the composer may skip, the body returns early and the screen
        // keeps its last output.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(928155116, intValue, -1, "com.drataza.phone.ui.ReportTableTimeByDateActivity.onCreate.<anonymous>.<anonymous> (ReportTableTimeByDateActivity.kt:33)");
            }
            ReportTableTimeByDateActivity reportTableTimeByDateActivity = this.activity;
            // Both flows come from the same view model instance, and each becomes state that
            // collects only while the activity's lifecycle is active.
            List list = (List) FlowExtKt.collectAsStateWithLifecycle(((ListStateHolder) reportTableTimeByDateActivity.viewModel.getValue()).itemsState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String str = (String) FlowExtKt.collectAsStateWithLifecycle(((ListStateHolder) reportTableTimeByDateActivity.viewModel.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // The header labels are table, start-serving time and finish time, in column order.
            // The list is built anew on every composition.
            final List listOf = CollectionsKt.listOf((Object[]) new String[]{"桌位", "起菜时间", "完成时间"});
            composer.startReplaceGroup(-1439952749);
            boolean changedInstance = composer.changedInstance(reportTableTimeByDateActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityFinisher(reportTableTimeByDateActivity, 22);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            final ReportTableTimeByDateActivity reportTableTimeByDateActivity2 = this.activity;
            final String str2 = this.dateText;
            final boolean z = this.enabled;
            final String str3 = this.startTime;
            final String str4 = this.endTime;
            composer.startReplaceGroup(-1439951232);
            // Bitwise OR rather than || makes every changed call run. Each call also stores its
            // argument in the slot table, and short-circuiting would leave later slots stale and
            // out of step.
            boolean changedInstance2 = composer.changedInstance(reportTableTimeByDateActivity2) | composer.changed(str2) | composer.changed(z) | composer.changed(str3) | composer.changed(str4);
            Object rememberedValue2 = composer.rememberedValue();
            // Any change in the activity, date text, flag or either time creates a new loader, so
            // the screen always gets one built from current values.
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ReportTableLoader(reportTableTimeByDateActivity2, str2, z, str3, str4);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The first argument is the screen title, a fixed label for the serving-duration
            // detail.
            ReportListScreenKt.ReportListScreen("上菜时长明细", listOf, list, str, function0, (Function0) rememberedValue2, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
