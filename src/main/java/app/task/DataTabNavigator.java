package app.task;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.drataza.phone.ui.ReportOrderSpeedActivity;
import com.drataza.phone.ui.ReportTableTimeByDateActivity;
import com.drataza.phone.ui.data.DataModulePagerActivity;
import com.drataza.phone.ui.visit.VoiceFeedbackListActivity;
import com.drataza.phone.ui.visit.VoiceRankListActivity;
import com.drataza.phone.ui.visit.VoiceSessionListActivity;

/**
 * Opens the data and customer-voice screens with the extras each of them reads.
 */
public final class DataTabNavigator {
    private DataTabNavigator() {
    }

    private static Intent intentFor(Class<?> cls) {
        return new Intent(Utils.getApp(), cls);
    }

    /** The data module pager on tab index (0 今日 … 6 催菜菜品分析). */
    public static void openTab(int index) {
        Intent intent = intentFor(DataModulePagerActivity.class);
        intent.putExtra("initial_index", index);
        ActivityUtils.startActivity(intent);
    }

    public static void openRankList(String title, String type, String startDate, String endDate) {
        Intent intent = intentFor(VoiceRankListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        ActivityUtils.startActivity(intent);
    }

    public static void openFeedbackList(String startDate, String endDate, String sentiment, Long categoryId,
                                        String categoryName, String dishName, boolean dishOnly) {
        Intent intent = intentFor(VoiceFeedbackListActivity.class);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        intent.putExtra("sentiment", sentiment);
        if (categoryId != null) {
            intent.putExtra("category_id", categoryId.longValue());
        }
        intent.putExtra("category_name", categoryName);
        intent.putExtra("dish_name", dishName);
        intent.putExtra("dish_only", dishOnly);
        ActivityUtils.startActivity(intent);
    }

    public static void openSessionList(String startDate, String endDate, String sentiment) {
        Intent intent = intentFor(VoiceSessionListActivity.class);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        intent.putExtra("sentiment", sentiment);
        ActivityUtils.startActivity(intent);
    }

    public static void startOrderSpeed(String type, String tableType, boolean overTime) {
        Intent intent = intentFor(ReportOrderSpeedActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("table_type", tableType);
        intent.putExtra("is_over_tim", overTime);
        ActivityUtils.startActivity(intent);
    }

    /** The serving-speed report by table size for a custom range. */
    public static void startTableReport(String startDate, String endDate, String tableType, boolean overTime) {
        Intent intent = intentFor(ReportOrderSpeedActivity.class);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        intent.putExtra("table_type", tableType);
        intent.putExtra("is_over_tim", overTime);
        ActivityUtils.startActivity(intent);
    }

    public static void startTableTimeByDate(String type, boolean overTime) {
        Intent intent = intentFor(ReportTableTimeByDateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("is_over_tim", overTime);
        ActivityUtils.startActivity(intent);
    }
}
