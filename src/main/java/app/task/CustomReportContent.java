/*
 * Composable content for the custom report screen. Each composition reads the summary, chart and
 * message flows of the activity's view model as lifecycle-aware state and builds the title from
 * the summary's day string. It passes these to ReportScreen together with a set of remembered
 * click callbacks. Every callback is a CustomReportAction bound to the activity with a selector
 * number, cached in its own replace group so the same object comes back across recompositions
 * until the activity instance changes. One callback goes straight to ReportScreen; the other
 * eleven are bundled in order into ReportNavCallbacks.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.network.resp.ReportOverviewResp;
import com.drataza.phone.network.resp.WeekReportChartResp;
import com.drataza.phone.ui.CustomReportActivity;
import report.ui.ReportNavCallbacks;
import report.ui.ReportScreenKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomReportContent implements Function2 {
    public final CustomReportActivity activity;

    public CustomReportContent(CustomReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The composer and the changed flags arrive untyped through Function2 and are cast here;
        // an argument of the wrong type fails with ClassCastException.
        Composer composer = (Composer) o1;
        int intValue = ((Number) o2).intValue();
        // Skips the whole body when the low two bits of the changed flags are 2 and the composer
        // allows skipping. For example, flags 6 give 6 & 3 = 2, so the previous output is kept,
        // while flags 0 or 1 always recompose.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace markers are emitted only while a trace is being recorded; the matching end
            // sits at the bottom of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-535748232, intValue, -1,
                        "com.drataza.phone.ui.CustomReportActivity.onCreate.<anonymous>.<anonymous> (CustomReportActivity.kt:34)");
            }
            int stable = CustomReportActivity.stable;
            CustomReportActivity act = this.activity;
            // Each flow is collected with the default owner, minimum state and context (the nulls
            // together with mask 7), and getValue returns the state's current value.
            ReportOverviewResp summary = (ReportOverviewResp) FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) act.getViewModel().getSummary(), (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            WeekReportChartResp chart = (WeekReportChartResp) FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) act.getViewModel().getDetails(), (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String modeStr = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) act.getViewModel().message,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // summary is dereferenced without a check, so the summary flow must hold a non-null
            // value at first composition; a day string D gives the fixed prefix followed by (D).
            String title = "所选时间报告(" + summary.getDayStr() + ")";

            // The remember pattern repeats for each callback. The slot's value is reused unless
            // changedInstance reports a different activity or the slot is still empty; in those
            // cases a new action is built and stored. The fixed group keys keep each block's slot
            // apart, and each start must meet its end before the next group opens.
            composer.startReplaceGroup(570681060);
            boolean changedDownload = composer.changedInstance(act);
            Object downloadAction = composer.rememberedValue();
            if (changedDownload || downloadAction == Composer.Companion.getEmpty()) {
                // Selector 0 stays out of the bundle and is handed to ReportScreen as an argument
                // of its own.
                downloadAction = new CustomReportAction(act, 0);
                composer.updateRememberedValue(downloadAction);
            }
            Function0 onDownload = (Function0) downloadAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(570684497);
            boolean changedTimeRange = composer.changedInstance(act);
            Object timeRangeAction = composer.rememberedValue();
            if (changedTimeRange || timeRangeAction == Composer.Companion.getEmpty()) {
                timeRangeAction = new CustomReportAction(act, 3);
                composer.updateRememberedValue(timeRangeAction);
            }
            Function0 onTimeRange = (Function0) timeRangeAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(570687696);
            boolean changedMode = composer.changedInstance(act);
            Object modeAction = composer.rememberedValue();
            if (changedMode || modeAction == Composer.Companion.getEmpty()) {
                modeAction = new CustomReportAction(act, 4);
                composer.updateRememberedValue(modeAction);
            }
            Function0 onMode = (Function0) modeAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(570690963);
            boolean changedSearch = composer.changedInstance(act);
            Object searchAction = composer.rememberedValue();
            if (changedSearch || searchAction == Composer.Companion.getEmpty()) {
                searchAction = new CustomReportAction(act, 5);
                composer.updateRememberedValue(searchAction);
            }
            Function0 onSearch = (Function0) searchAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(570694485);
            boolean changedYesterday = composer.changedInstance(act);
            Object yesterdayAction = composer.rememberedValue();
            if (changedYesterday || yesterdayAction == Composer.Companion.getEmpty()) {
                yesterdayAction = new CustomReportAction(act, 6);
                composer.updateRememberedValue(yesterdayAction);
            }
            Function0 onYesterday = (Function0) yesterdayAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(570698010);
            boolean changedDayTable = composer.changedInstance(act);
            Object dayTableAction = composer.rememberedValue();
            if (changedDayTable || dayTableAction == Composer.Companion.getEmpty()) {
                dayTableAction = new CustomReportAction(act, 7);
                composer.updateRememberedValue(dayTableAction);
            }
            Function0 onDayTable = (Function0) dayTableAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(570701913);
            boolean changedTomorrow = composer.changedInstance(act);
            Object tomorrowAction = composer.rememberedValue();
            if (changedTomorrow || tomorrowAction == Composer.Companion.getEmpty()) {
                tomorrowAction = new CustomReportAction(act, 8);
                composer.updateRememberedValue(tomorrowAction);
            }
            Function0 onTomorrow = (Function0) tomorrowAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(570705945);
            boolean changedWeekReport = composer.changedInstance(act);
            Object weekReportAction = composer.rememberedValue();
            if (changedWeekReport || weekReportAction == Composer.Companion.getEmpty()) {
                weekReportAction = new CustomReportAction(act, 9);
                composer.updateRememberedValue(weekReportAction);
            }
            Function0 onWeekReport = (Function0) weekReportAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(570709413);
            boolean changedWeekTable = composer.changedInstance(act);
            Object weekTableAction = composer.rememberedValue();
            if (changedWeekTable || weekTableAction == Composer.Companion.getEmpty()) {
                weekTableAction = new CustomReportAction(act, 10);
                composer.updateRememberedValue(weekTableAction);
            }
            Function0 onWeekTable = (Function0) weekTableAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(570713467);
            boolean changedWeek = composer.changedInstance(act);
            Object weekAction = composer.rememberedValue();
            if (changedWeek || weekAction == Composer.Companion.getEmpty()) {
                weekAction = new CustomReportAction(act, 11);
                composer.updateRememberedValue(weekAction);
            }
            Function0 onWeek = (Function0) weekAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(570716995);
            boolean changedMonth = composer.changedInstance(act);
            Object monthAction = composer.rememberedValue();
            if (changedMonth || monthAction == Composer.Companion.getEmpty()) {
                // Month and year take selectors 1 and 2, although they come last in
                // ReportNavCallbacks.
                monthAction = new CustomReportAction(act, 1);
                composer.updateRememberedValue(monthAction);
            }
            Function0 onMonth = (Function0) monthAction;
            composer.endReplaceGroup();

            composer.startReplaceGroup(570720985);
            boolean changedYear = composer.changedInstance(act);
            Object yearAction = composer.rememberedValue();
            if (changedYear || yearAction == Composer.Companion.getEmpty()) {
                yearAction = new CustomReportAction(act, 2);
                composer.updateRememberedValue(yearAction);
            }
            Function0 onYear = (Function0) yearAction;
            composer.endReplaceGroup();

            // The eleven callbacks are positional: swapping two of them would hand ReportScreen
            // the wrong callback for those slots.
            ReportNavCallbacks navCallbacks = new ReportNavCallbacks(
                    onTimeRange, onMode, onSearch, onYesterday, onDayTable, onTomorrow,
                    onWeekReport, onWeekTable, onWeek, onMonth, onYear
            );
            // The final 0 passes no changed flags, so ReportScreen compares its arguments itself
            // instead of relying on the caller.
            ReportScreenKt.ReportScreen(
                    title,
                    summary,
                    chart,
                    modeStr,
                    onDownload,
                    navCallbacks,
                    composer,
                    0
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Function2 must return a value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
