/*
 * Turns a tag and a numeric action code into a deferred call. invoke either returns the tag itself
 * or opens one of several screens with it, through activity companions or DataTabNavigator, and
 * then returns Unit. The code is fixed at construction, so each instance performs the same step
 * every time it is invoked.
 */
package app.pop.listener;

import com.drataza.phone.ui.CuiCaiProfileActivity;
import com.drataza.phone.ui.OrderProfileActivity;
import com.drataza.phone.ui.OverTimeProfileActivity;
import com.drataza.phone.ui.ReportDishTableOverTimeActivity;
import com.drataza.phone.ui.SelectOpenTablePatrolAddActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.task.DataTabNavigator;

public final class DispatchAction implements Function0 {
    public final int action;
    public final String tag;

    public DispatchAction(String tag, int action) {
        this.action = action;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        String tag = this.tag;
        // Codes 2, 7, 8 and 9 pick a table type string and a flag for startOrderSpeed; codes 4 to
        // 6 differ only in the flag given to startTableTimeByDate, and 5 and 6 make the same call.
        switch (action) {
            // Only code 0 returns something other than Unit, so a caller that reads the result
            // needs code 0.
            case 0:
                return tag;
            case 1:
                SelectOpenTablePatrolAddActivity.Companion.start(tag);
                return Unit.INSTANCE;
            case 2:
                DataTabNavigator.startOrderSpeed(tag, "big_table_type", true);
                return Unit.INSTANCE;
            case 3:
                ReportDishTableOverTimeActivity.Companion.start(tag);
                return Unit.INSTANCE;
            case 4:
                DataTabNavigator.startTableTimeByDate(tag, false);
                return Unit.INSTANCE;
            case 5:
                DataTabNavigator.startTableTimeByDate(tag, true);
                return Unit.INSTANCE;
            case 6:
                DataTabNavigator.startTableTimeByDate(tag, true);
                return Unit.INSTANCE;
            case 7:
                DataTabNavigator.startOrderSpeed(tag, "small_table_type", false);
                return Unit.INSTANCE;
            case 8:
                DataTabNavigator.startOrderSpeed(tag, "small_table_type", true);
                return Unit.INSTANCE;
            case 9:
                DataTabNavigator.startOrderSpeed(tag, "big_table_type", false);
                return Unit.INSTANCE;
            case 10:
                OrderProfileActivity.Companion.start(tag, tag, false);
                return Unit.INSTANCE;
            case 11:
                OverTimeProfileActivity.Companion.start(tag, tag, false);
                return Unit.INSTANCE;
            // Any code not listed, including negatives and values above 11, opens
            // CuiCaiProfileActivity; as in codes 10 and 11, the tag is passed as both of the first
            // two arguments.
            default:
                CuiCaiProfileActivity.Companion.start(tag, tag, false);
                return Unit.INSTANCE;
        }
    }
}
