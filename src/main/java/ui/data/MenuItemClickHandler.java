/*
 * Turns a click on a settings menu entry into navigation and acts as a no-argument Kotlin
 * function. The entry's menu name is matched against fixed labels. Kind 0 maps data labels to a
 * DataTabNavigator tab index or to a report screen, and any other kind maps service labels to the
 * lost items, survey or patrol screens. Names that match no label do nothing.
 */
package ui.data;

import com.blankj.utilcode.util.ActivityUtils;
import com.drataza.phone.data.SettingMenuEntity;
import com.drataza.phone.ui.LostItemListActivity;
import com.drataza.phone.ui.SelectOpenTablePatrolListActivity;
import com.drataza.phone.ui.SurveyActivity;
import com.drataza.phone.ui.data.DataModulePagerActivity;
import com.drataza.phone.ui.data.WeekReportActivity;

import app.task.DataTabNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Opens the screen behind a setting menu entry; kind 0 is the data menu, any other kind the service menu. */
public final class MenuItemClickHandler implements Function0 {
    public final int kind;
    /**
     * Held as Object and cast to SettingMenuEntity on each click, so any other type fails with
     * ClassCastException.
     */
    public final Object item;

    /**
     * The item comes first and the kind second.
     */
    public MenuItemClickHandler(Object item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both dispatch and return Unit; any other kind returns the integer 0
        // without navigating.
        switch (kind) {
            case 0:
            case 1:
                dispatchMenuClick();
                return Unit.INSTANCE;
            default:
                return 0;
        }
    }

    public final void dispatchMenuClick() {
        switch (kind) {
            case 0:
                // A null menu name would throw at hashCode.
                String menuName = ((SettingMenuEntity) item).getMenuName();
                // Switching on hashCode and then calling equals finds a label in one jump; the
                // equals check stops another name with the same hash from matching. Each case
                // value is the hashCode of the string it compares.
                switch (menuName.hashCode()) {
                    case 83765048:
                        if (menuName.equals("AI周总结")) {
                            // Starts SurveyActivity when WeekReportActivity.kind is 8, and
                            // WeekReportActivity otherwise.
                            switch (WeekReportActivity.kind) {
                                case 8:
                                    ActivityUtils.startActivity(SurveyActivity.class);
                                    break;
                                default:
                                    ActivityUtils.startActivity(WeekReportActivity.class);
                                    break;
                            }
                            // Returns at once instead of breaking; both paths end the method, so
                            // the effect is the same.
                            return;
                        }
                        break;
                    case 626782617:
                        // Each data tab label reads DataModulePagerActivity.tabTitles before
                        // opening its tab, which runs that class's static initialization if it has
                        // not run yet.
                        if (menuName.equals("今日数据")) {
                            List tabTitles = DataModulePagerActivity.tabTitles;
                            // Tab indices are 今日数据 0, 昨日数据 1, 周报数据 2, 月报数据 3, 自定义日期 4, 超时桌位分析 5
                            // and 催菜菜品分析 6.
                            DataTabNavigator.openTab(0);
                            break;
                        } else {
                            break;
                        }
                    case 668822523:
                        if (menuName.equals("周报数据")) {
                            List tabTitles2 = DataModulePagerActivity.tabTitles;
                            DataTabNavigator.openTab(2);
                            break;
                        } else {
                            break;
                        }
                    case 680496671:
                        if (menuName.equals("催菜菜品分析")) {
                            List tabTitles3 = DataModulePagerActivity.tabTitles;
                            DataTabNavigator.openTab(6);
                            break;
                        } else {
                            break;
                        }
                    case 804992379:
                        if (menuName.equals("昨日数据")) {
                            List tabTitles4 = DataModulePagerActivity.tabTitles;
                            DataTabNavigator.openTab(1);
                            break;
                        } else {
                            break;
                        }
                    case 810866011:
                        if (menuName.equals("月报数据")) {
                            List tabTitles5 = DataModulePagerActivity.tabTitles;
                            DataTabNavigator.openTab(3);
                            break;
                        } else {
                            break;
                        }
                    case 1269941020:
                        if (menuName.equals("超时桌位分析")) {
                            List tabTitles6 = DataModulePagerActivity.tabTitles;
                            DataTabNavigator.openTab(5);
                            break;
                        } else {
                            break;
                        }
                    case 1368383731:
                        if (menuName.equals("自定义日期")) {
                            List tabTitles7 = DataModulePagerActivity.tabTitles;
                            DataTabNavigator.openTab(4);
                            break;
                        } else {
                            break;
                        }
                }
                break;
            // In practice only kind 1 reaches this branch, because invoke dispatches no other
            // kind.
            default:
                String menuName2 = ((SettingMenuEntity) item).getMenuName();
                switch (menuName2.hashCode()) {
                    case 1123679410:
                        // The test is negated: a name that does not match breaks out, and a match
                        // starts the screen.
                        if (!menuName2.equals("遗失物品")) {
                            break;
                        } else {
                            // Starts the lost items list through its companion helper.
                            LostItemListActivity.Companion.startActivity();
                            break;
                        }
                    case 1164676196:
                        if (menuName2.equals("问卷反馈")) {
                            // The same kind 8 test as in the data branch, but read from
                            // SurveyActivity.kind.
                            switch (SurveyActivity.kind) {
                                case 8:
                                    ActivityUtils.startActivity(SurveyActivity.class);
                                    break;
                                default:
                                    ActivityUtils.startActivity(WeekReportActivity.class);
                                    break;
                            }
                            return;
                        }
                        break;
                    case 1187329548:
                        // Each patrol label passes its own phase text, 餐中, 餐前 or 餐后, to the same
                        // patrol list starter.
                        if (menuName2.equals("餐中巡台")) {
                            SelectOpenTablePatrolListActivity.Companion.startWithPhase("餐中");
                            break;
                        } else {
                            break;
                        }
                    case 1188344364:
                        if (menuName2.equals("餐前巡台")) {
                            SelectOpenTablePatrolListActivity.Companion.startWithPhase("餐前");
                            break;
                        } else {
                            break;
                        }
                    case 1188775853:
                        if (menuName2.equals("餐后巡台")) {
                            SelectOpenTablePatrolListActivity.Companion.startWithPhase("餐后");
                            break;
                        } else {
                            break;
                        }
                }
                break;
        }
    }
}
