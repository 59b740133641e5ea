/*
 * Page content lambda for the activity's pager: for each page index it composes one tab body from
 * DataModulePagerActivity inside its own replace group. Pages 0 and 1 call dayDataPage with
 * today's and yesterday's date, using reportViewModel and weekReportViewModel respectively. Pages
 * 2 and 3 call reportPage with monthReportViewModel and "1", and with hastenViewModel and "2".
 * Pages 4 to 6 show the custom-time, overtime-table and dish pages. Trace events surround the body
 * only while Compose tracing is active.
 */
package ui.data;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.drataza.phone.ui.data.DataModulePagerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.task.ReportViewModel2;

public final class ModulePagerHostLambda implements Function4 {
    public final DataModulePagerActivity $activity;

    public ModulePagerHostLambda(DataModulePagerActivity dataModulePagerActivity) {
        this.$activity = dataModulePagerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        // obj2 is the page index that picks the branch; obj4 is the changed mask and is only used
        // for tracing here.
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-139937198, iIntValue2, -1, "com.drataza.phone.ui.data.DataModulePagerActivity.ModulePagerHost.<anonymous>.<anonymous> (DataModulePagerActivity.kt:149)");
        }
        DataModulePagerActivity dataModulePagerActivity = this.$activity;
        // The page index selects which tab content is composed.
        switch (iIntValue) {
            case 0:
                // Each branch opens a group with its own key and closes it before break, so
                // switching pages replaces one group with another and the slot table stays
                // balanced.
                composer.startReplaceGroup(-1934534571);
                dataModulePagerActivity.dayDataPage((DayViewModel) dataModulePagerActivity.reportViewModel.getValue(), com.bumptech.glide.ReportDates.today(), composer, 0);
                composer.endReplaceGroup();
                break;
            case 1:
                composer.startReplaceGroup(-1934531619);
                dataModulePagerActivity.dayDataPage((DayViewModel) dataModulePagerActivity.weekReportViewModel.getValue(), com.bumptech.glide.ReportDates.yesterday(), composer, 0);
                composer.endReplaceGroup();
                break;
            case 2:
                composer.startReplaceGroup(-1934528594);
                // Both report pages pass 48 as the final int argument, where the day pages pass 0.
                dataModulePagerActivity.reportPage((ReportViewModel2) dataModulePagerActivity.monthReportViewModel.getValue(), "1", composer, 48);
                composer.endReplaceGroup();
                break;
            case 3:
                composer.startReplaceGroup(-1934526000);
                dataModulePagerActivity.reportPage((ReportViewModel2) dataModulePagerActivity.hastenViewModel.getValue(), "2", composer, 48);
                composer.endReplaceGroup();
                break;
            case 4:
                composer.startReplaceGroup(-1934523342);
                List list = DataModulePagerActivity.tabTitles;
                dataModulePagerActivity.customTimePage(composer, 0);
                composer.endReplaceGroup();
                break;
            case 5:
                composer.startReplaceGroup(-1934521355);
                List list2 = DataModulePagerActivity.tabTitles;
                dataModulePagerActivity.overTimeTablePage(composer, 0);
                composer.endReplaceGroup();
                break;
            case 6:
                composer.startReplaceGroup(-1934519374);
                List list3 = DataModulePagerActivity.tabTitles;
                dataModulePagerActivity.dishPage(composer, 0);
                composer.endReplaceGroup();
                break;
            default:
                // An index of 7 or more, or a negative one, still opens and closes a group, so
                // every index produces exactly one group.
                composer.startReplaceGroup(159474784);
                composer.endReplaceGroup();
                break;
        }
        // Guarded by the same check as traceEventStart, so a start is never left without its end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
