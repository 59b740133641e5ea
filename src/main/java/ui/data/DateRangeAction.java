/*
 * Zero-argument callback that asks DataModulePagerActivity to parse a date range for the captured
 * ReportViewModel2. It passes a ChangeListener whose argument depends on $r8$classId: id 0 uses 6,
 * id 1 uses 5, and any other id uses 7. It returns Unit so it fits wherever a Kotlin () -> Unit is
 * expected.
 */
package ui.data;

import com.drataza.phone.ui.data.DataModulePagerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.ChangeListener;
import app.task.ReportViewModel2;

public final class DateRangeAction implements Function0 {
    public final int $r8$classId;
    public final DataModulePagerActivity $activity;
    public final ReportViewModel2 $track;

    public DateRangeAction(DataModulePagerActivity dataModulePagerActivity, ReportViewModel2 reportViewModel2, int i) {
        this.$r8$classId = i;
        this.$activity = dataModulePagerActivity;
        this.$track = reportViewModel2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                List list = DataModulePagerActivity.tabTitles;
                // A new listener is created on each invocation, so no listener instance is shared
                // between calls.
                DataModulePagerActivity.parseDateRange(this.$track, new ChangeListener(6));
                return Unit.INSTANCE;
            case 1:
                List list2 = DataModulePagerActivity.tabTitles;
                DataModulePagerActivity.parseDateRange(this.$track, new ChangeListener(5));
                return Unit.INSTANCE;
            default:
                List list3 = DataModulePagerActivity.tabTitles;
                DataModulePagerActivity.parseDateRange(this.$track, new ChangeListener(7));
                return Unit.INSTANCE;
        }
    }
}
