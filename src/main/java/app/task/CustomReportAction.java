/*
 * Turns a report choice into an action: on each invoke the stored selector decides whether to
 * close the custom-report activity or open one of several report screens for the activity's
 * current start and end dates. Every branch returns Unit.INSTANCE, so the object can serve as a
 * no-argument Kotlin callback.
 */
package app.task;

import com.drataza.phone.ui.CuiCaiProfileActivity;
import com.drataza.phone.ui.CustomReportActivity;
import com.drataza.phone.ui.OrderProfileActivity;
import com.drataza.phone.ui.OverTimeProfileActivity;
import com.drataza.phone.ui.ReportDishTableOverTimeActivity;
import com.drataza.phone.ui.ReportOrderSpeedActivity;
import com.drataza.phone.ui.ReportTableTimeByDateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomReportAction implements Function0 {
    /**
     * Picks the branch in invoke; 0 to 10 have their own cases, and any other value, such as 11 or
     * -1, takes the default.
     */
    public final int selector;
    public final CustomReportActivity activity;

    public CustomReportAction(CustomReportActivity customReportActivity, int i2) {
        this.selector = i2;
        this.activity = customReportActivity;
    }

    @Override
    public final Object invoke() {
        // The dates are read from the activity when invoke runs, not when this object is built, so
        // a date change made after construction still reaches the opened report.
        int i2 = this.selector;
        CustomReportActivity customReportActivity = this.activity;
        switch (i2) {
            case 0:
                customReportActivity.finish();
                return Unit.INSTANCE;
            case 1:
                {
                    int stable = ReportOrderSpeedActivity.stable;
                    // Cases 1, 2, 10 and the default share one launcher and differ only in table
                    // type and flag: 1 gives big_table_type with false, 2 gives big_table_type
                    // with true, 10 gives small_table_type with false, and the default gives
                    // small_table_type with true.
                    DataTabNavigator.startTableReport(customReportActivity.startDate, customReportActivity.endDate, "big_table_type", false);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int stable = ReportOrderSpeedActivity.stable;
                    DataTabNavigator.startTableReport(customReportActivity.startDate, customReportActivity.endDate, "big_table_type", true);
                    return Unit.INSTANCE;
                }
            case 3:
                CuiCaiProfileActivity.Companion.start(customReportActivity.startDate, customReportActivity.endDate, true);
                return Unit.INSTANCE;
            case 4:
                OrderProfileActivity.Companion.start(customReportActivity.startDate, customReportActivity.endDate, true);
                return Unit.INSTANCE;
            case 5:
                OverTimeProfileActivity.Companion.open(customReportActivity.startDate, customReportActivity.endDate, true);
                return Unit.INSTANCE;
            case 6:
                ReportDishTableOverTimeActivity.Companion.launch(customReportActivity.startDate, customReportActivity.endDate);
                return Unit.INSTANCE;
            case 7:
                ReportTableTimeByDateActivity.Companion.open(customReportActivity.startDate, customReportActivity.endDate, false);
                return Unit.INSTANCE;
            case 8:
                // Cases 8 and 9 make the same call with true; case 7 makes it with false.
                ReportTableTimeByDateActivity.Companion.open(customReportActivity.startDate, customReportActivity.endDate, true);
                return Unit.INSTANCE;
            case 9:
                ReportTableTimeByDateActivity.Companion.open(customReportActivity.startDate, customReportActivity.endDate, true);
                return Unit.INSTANCE;
            case 10:
                {
                    int stable = ReportOrderSpeedActivity.stable;
                    DataTabNavigator.startTableReport(customReportActivity.startDate, customReportActivity.endDate, "small_table_type", false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int stable = ReportOrderSpeedActivity.stable;
                    DataTabNavigator.startTableReport(customReportActivity.startDate, customReportActivity.endDate, "small_table_type", true);
                    return Unit.INSTANCE;
                }
        }
    }
}
