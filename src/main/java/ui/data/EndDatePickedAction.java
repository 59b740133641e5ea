/*
 * Callback run with the chosen end date string, paired with a start string captured at
 * construction. If the end sorts before the start, it shows a short toast saying the start may not
 * be later than the end. Otherwise it moves a report ViewModel to page index 3 and loads the
 * report for that range. $r8$classId picks the ViewModel: id 0 uses the activity's overtime
 * ViewModel and any other id uses its dish ViewModel.
 */
package ui.data;

import com.blankj.utilcode.util.ToastUtils;
import com.drataza.phone.ui.data.DataModulePagerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EndDatePickedAction implements Function1 {
    public final DataModulePagerActivity $activity;
    public final int $r8$classId;
    public final String $start;

    public EndDatePickedAction(String str, DataModulePagerActivity dataModulePagerActivity, int i) {
        this.$r8$classId = i;
        this.$start = str;
        this.$activity = dataModulePagerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer pageIndex = 3;
        int i = this.$r8$classId;
        DataModulePagerActivity dataModulePagerActivity = this.$activity;
        String str = this.$start;
        switch (i) {
            case 0: {
                String end = (String) obj;
                List list = DataModulePagerActivity.tabTitles;
                // Plain string comparison, not parsed dates: an end equal to the start passes, and
                // the order is chronological only when both strings share the same fixed-width
                // layout.
                if (end.compareTo(str) < 0) {
                    ToastUtils.showShort("开始时间不能晚于结束时间", new Object[0]);
                } else {
                    ReportViewModel overTimeViewModel = dataModulePagerActivity.getOverTimeViewModel();
                    // The page index is written before loadReport starts loading the report.
                    overTimeViewModel._pageIndex.setValue(pageIndex);
                    overTimeViewModel.loadReport(str, end);
                }
                return Unit.INSTANCE;
            }
            default: {
                String end = (String) obj;
                List list2 = DataModulePagerActivity.tabTitles;
                if (end.compareTo(str) < 0) {
                    ToastUtils.showShort("开始时间不能晚于结束时间", new Object[0]);
                } else {
                    QueryViewModel dishViewModel = dataModulePagerActivity.getDishViewModel();
                    dishViewModel._pageIndex.setValue(pageIndex);
                    dishViewModel.loadReport(str, end);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
