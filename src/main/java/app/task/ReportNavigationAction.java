/*
 * Maps a kind code to one fixed navigation action of ReportActivity. Kind 0 closes the activity,
 * and every other kind either starts a report screen or opens a date-range step. Any report it
 * starts is given the report's type from getType().
 */
package app.task;

import com.drataza.phone.ui.ReportActivity;
import com.drataza.phone.ui.ReportDishTableOverTimeActivity;
import com.drataza.phone.ui.ReportOrderSpeedActivity;
import com.drataza.phone.ui.ReportTableTimeByDateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.callbacks.ChangeListener;

public final class ReportNavigationAction implements Function0 {
    public final int kind;
    public final ReportActivity activity;

    public ReportNavigationAction(ReportActivity reportActivity, int kind) {
        this.kind = kind;
        this.activity = reportActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReportActivity reportActivity = this.activity;
        switch (this.kind) {
            case 0:
                reportActivity.finish();
                return Unit.INSTANCE;
            // Kinds 1, 2, 10 and the default all start the order-speed report. The table-type
            // string is big for 1 and 2 and small for 10 and the default; the flag is false for 1
            // and 10 and true for 2 and the default.
            case 1: {
                int stable = ReportOrderSpeedActivity.stable;
                DataTabNavigator.startOrderSpeed(reportActivity.getType(), "big_table_type", false);
                return Unit.INSTANCE;
            }
            case 2: {
                int stable = ReportOrderSpeedActivity.stable;
                DataTabNavigator.startOrderSpeed(reportActivity.getType(), "big_table_type", true);
                return Unit.INSTANCE;
            }
            // Kinds 3 to 5 all go through withDateRange and differ only in the ChangeListener code
            // they pass: 4, 3 and 2 in that order.
            case 3:
                ReportActivity.Companion.withDateRange(reportActivity, new ChangeListener(4));
                return Unit.INSTANCE;
            case 4:
                ReportActivity.Companion.withDateRange(reportActivity, new ChangeListener(3));
                return Unit.INSTANCE;
            case 5:
                ReportActivity.Companion.withDateRange(reportActivity, new ChangeListener(2));
                return Unit.INSTANCE;
            case 6:
                ReportDishTableOverTimeActivity.Companion.start(reportActivity.getType());
                return Unit.INSTANCE;
            // Kinds 7 to 9 start the table-time-by-date report; kind 7 passes false and kinds 8
            // and 9 pass true.
            case 7: {
                Object companion = ReportTableTimeByDateActivity.Companion;
                DataTabNavigator.startTableTimeByDate(reportActivity.getType(), false);
                return Unit.INSTANCE;
            }
            case 8: {
                Object companion = ReportTableTimeByDateActivity.Companion;
                DataTabNavigator.startTableTimeByDate(reportActivity.getType(), true);
                return Unit.INSTANCE;
            }
            case 9: {
                Object companion = ReportTableTimeByDateActivity.Companion;
                DataTabNavigator.startTableTimeByDate(reportActivity.getType(), true);
                return Unit.INSTANCE;
            }
            case 10: {
                int stable = ReportOrderSpeedActivity.stable;
                DataTabNavigator.startOrderSpeed(reportActivity.getType(), "small_table_type", false);
                return Unit.INSTANCE;
            }
            // Any kind not listed above ends up here, for example 11 or a negative code.
            default: {
                int stable = ReportOrderSpeedActivity.stable;
                DataTabNavigator.startOrderSpeed(reportActivity.getType(), "small_table_type", true);
                return Unit.INSTANCE;
            }
        }
    }
}
