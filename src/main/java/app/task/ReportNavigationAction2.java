/*
 * Zero-argument callback that turns a date range and a kind code into navigation and always
 * returns Unit. Kind 0 validates that both dates are filled in: it shows a short toast for the
 * first blank one, otherwise it opens CustomReportActivity with start_date and end_date extras.
 * Kinds 1 to 3 open rank lists with a title and type. Kinds 4 and 5 open feedback lists. Kinds 6
 * to 9 and any other value open session lists, filtered by sentiment or, in the default case,
 * unfiltered. Every list receives the same start and end strings.
 */
package app.task;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drataza.phone.ui.CustomReportActivity;
import com.drataza.phone.ui.visit.VoiceFeedbackListActivity;
import com.drataza.phone.ui.visit.VoiceRankListActivity;
import com.drataza.phone.ui.visit.VoiceSessionListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.voice.VoiceOverviewContentKt;

public final class ReportNavigationAction2 implements Function0 {
    /**
     * Values 0 to 9 pick an explicit branch; any other value, for example 10 or -1, falls to the
     * default branch and opens an unfiltered session list.
     */
    public final int kind;
    public final String startDate;
    public final String endDate;

    public ReportNavigationAction2(String startDate, String endDate, int kind) {
        this.kind = kind;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        String end = this.endDate;
        String start = this.startDate;
        switch (kind) {
            case 0:
                // isBlank counts empty and whitespace-only strings as missing. Start is tested
                // first, so if both are blank, only the start-date prompt is shown.
                if (StringsKt.isBlank(start)) {
                    ToastUtils.showShort("请选择开始日期", new Object[0]);
                } else if (StringsKt.isBlank(end)) {
                    ToastUtils.showShort("请选择结束日期", new Object[0]);
                } else {
                    int reportStable = CustomReportActivity.stable;
                    // The top activity serves as the Intent's context, so the report screen is
                    // launched from whatever screen is currently in front.
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), CustomReportActivity.class);
                    intent.putExtra("start_date", start);
                    intent.putExtra("end_date", end);
                    ActivityUtils.startActivity(intent);
                }
                // Unit is returned whether the report was launched or a toast was shown instead.
                return Unit.INSTANCE;
            case 1: {
                float iconSize = VoiceOverviewContentKt.getIconSize();
                int listValue = VoiceRankListActivity.defaultValue;
                // Title and type pair for the negative-review ranking; kinds 2 and 3 differ only
                // in the title and in the types dish and positive.
                DataTabNavigator.openRankList("差评排行榜", "negative", start, end);
                return Unit.INSTANCE;
            }
            case 2: {
                float iconSize = VoiceOverviewContentKt.getIconSize();
                int listValue = VoiceRankListActivity.defaultValue;
                DataTabNavigator.openRankList("问题菜品排行榜", "dish", start, end);
                return Unit.INSTANCE;
            }
            case 3: {
                float iconSize = VoiceOverviewContentKt.getIconSize();
                int listValue = VoiceRankListActivity.defaultValue;
                DataTabNavigator.openRankList("好评排行榜", "positive", start, end);
                return Unit.INSTANCE;
            }
            case 4: {
                float iconSize = VoiceOverviewContentKt.getIconSize();
                int listValue = VoiceFeedbackListActivity.stable;
                // The sentiment comes first after the dates, followed by three null arguments and
                // false, and kind 5 passes the same values with positive instead.
                DataTabNavigator.openFeedbackList(start, end, "negative", null, null, null, false);
                return Unit.INSTANCE;
            }
            case 5: {
                float iconSize = VoiceOverviewContentKt.getIconSize();
                int listValue = VoiceFeedbackListActivity.stable;
                DataTabNavigator.openFeedbackList(start, end, "positive", null, null, null, false);
                return Unit.INSTANCE;
            }
            case 6: {
                float iconSize = VoiceOverviewContentKt.getIconSize();
                int listValue = VoiceSessionListActivity.defaultValue;
                // Session lists take only the dates and a sentiment string; kinds 6 to 8 pass
                // neutral, negative and positive.
                DataTabNavigator.openSessionList(start, end, "neutral");
                return Unit.INSTANCE;
            }
            case 7: {
                float iconSize = VoiceOverviewContentKt.getIconSize();
                int listValue = VoiceSessionListActivity.defaultValue;
                DataTabNavigator.openSessionList(start, end, "negative");
                return Unit.INSTANCE;
            }
            case 8: {
                float iconSize = VoiceOverviewContentKt.getIconSize();
                int listValue = VoiceSessionListActivity.defaultValue;
                DataTabNavigator.openSessionList(start, end, "positive");
                return Unit.INSTANCE;
            }
            case 9: {
                float iconSize = VoiceOverviewContentKt.getIconSize();
                int listValue = VoiceSessionListActivity.defaultValue;
                DataTabNavigator.openSessionList(start, end, "neutral");
                return Unit.INSTANCE;
            }
            default: {
                int listValue = VoiceSessionListActivity.defaultValue;
                // A null filter is passed instead of a sentiment string.
                DataTabNavigator.openSessionList(start, end, null);
                return Unit.INSTANCE;
            }
        }
    }
}
