/*
 * Draws the overtime-table report for one activity and one table entry as a composable lambda. The
 * table number, start time and overtime duration come from the constructor. Each pass that is not
 * skipped collects the data view model's items and message and builds the three column headers. It
 * then remembers a finisher callback and a submit handler and renders ReportListScreen.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.main.ActivityFinisher;
import app.ui.components.ReportListScreenKt;
import login.SubmitClickHandler;

import kotlinx.coroutines.flow.StateFlow;

import com.drataza.phone.ui.ReportDishTableOverTimeActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReportDishTableContent implements Function2 {
    public final ReportDishTableOverTimeActivity activity;
    /**
     * These three strings are fixed per instance. They feed the submit handler and also serve as
     * its remember keys.
     */
    public final String overtimeDuration;
    public final String startTime;
    public final String tableNumber;

    public ReportDishTableContent(ReportDishTableOverTimeActivity reportDishTableOverTimeActivity, String tableNumber, String startTime, String overtimeDuration) {
        this.activity = reportDishTableOverTimeActivity;
        this.tableNumber = tableNumber;
        this.startTime = startTime;
        this.overtimeDuration = overtimeDuration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skipped only when the change bits report no change and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(607733826, intValue, -1, "com.drataza.phone.ui.ReportDishTableOverTimeActivity.onCreate.<anonymous>.<anonymous> (ReportDishTableOverTimeActivity.kt:33)");
            }
            ReportDishTableOverTimeActivity reportDishTableOverTimeActivity = this.activity;
            // Both flows are read through the lazy view model with default lifecycle settings, so
            // the list and message show the latest values while the owner is at least started.
            List value = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((DataViewModel) reportDishTableOverTimeActivity.viewModelLazy.getValue()).items, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String message = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((DataViewModel) reportDishTableOverTimeActivity.viewModelLazy.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // The column headers are table, dish start time and overtime duration. A new list is
            // built on every pass that is not skipped.
            List columns = CollectionsKt.listOf("桌位", "起菜时间", "超时时长");
            composer.startReplaceGroup(-1204841794);
            boolean changedInstance = composer.changedInstance(reportDishTableOverTimeActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityFinisher(reportDishTableOverTimeActivity, 20);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1204840289);
            // This uses | rather than || so every changed call runs on each pass. The composer
            // records each key in order, and short-circuiting would skip the later keys and
            // misalign the stored values. A difference in the activity or in any of the three
            // strings rebuilds the handler.
            boolean changed = composer.changedInstance(reportDishTableOverTimeActivity) | composer.changed(this.tableNumber) | composer.changed(this.startTime) | composer.changed(this.overtimeDuration);
            String tableNumber = this.tableNumber;
            ReportDishTableOverTimeActivity reportDishTableOverTimeActivity2 = this.activity;
            String startTime = this.startTime;
            String overtimeDuration = this.overtimeDuration;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                // The leading 2 and the four captured values are passed to SubmitClickHandler
                // exactly as held by this instance.
                rememberedValue2 = new SubmitClickHandler(2, reportDishTableOverTimeActivity2, tableNumber, startTime, overtimeDuration);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // The title reads "overtime table details". The finisher and the submit handler are
            // passed as the two no-argument callbacks.
            ReportListScreenKt.ReportListScreen("超时桌位明细", columns, value, message, function0, function02, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
