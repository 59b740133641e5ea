/*
 * Packs many small, unrelated Function1 lambdas into one class, with the fixed kind choosing which
 * one runs. Kind 0 starts BadgeListActivity, BadgeBindActivity or BadgeVoiceLogActivity for a
 * clicked menu entry, and kinds 6 and 8 start detail screens. Many kinds pull an id, name, start
 * time or key out of a list item, and kinds 5 and 24 to 28 build views from a Context. invoke
 * casts its argument to the type the kind expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.badge;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.drataza.phone.data.HomeTableEntity;
import com.drataza.phone.data.SettingMenuEntity;
import com.drataza.phone.network.resp.BadgeVoiceTaskResp;
import com.drataza.phone.network.resp.DishResp;
import com.drataza.phone.network.resp.GetUserResp;
import com.drataza.phone.network.resp.HastenMealResp;
import com.drataza.phone.network.resp.HotelRecordingResp;
import com.drataza.phone.network.resp.LostItemResp;
import com.drataza.phone.network.resp.OpenTablePatrolResp;
import com.drataza.phone.network.resp.OverTimeRangeResp;
import com.drataza.phone.ui.badge.BadgeBindActivity;
import com.drataza.phone.ui.badge.BadgeListActivity;
import com.drataza.phone.ui.badge.BadgeVoiceLogActivity;
import com.drataza.phone.ui.data.DataModulePagerActivity;
import com.drataza.phone.ui.data.OrderNoDetailActivity;
import com.drataza.phone.ui.data.OverTimeDetailActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ListItemMapper implements Function1 {
    /**
     * Set once in the constructor. A value below 0 or above 28 falls to the default branch, which
     * builds a BarChart.
     */
    public final int kind;

    public ListItemMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SettingMenuEntity it = (SettingMenuEntity) obj;
                String menuName = it.getMenuName();
                // This is a standard string switch: the hash picks a candidate and equals confirms
                // it, so a colliding name does nothing. Any other menu name opens no screen and
                // still returns Unit.
                switch (menuName.hashCode()) {
                    case 744891512:
                        if (menuName.equals("工牌列表")) {
                            ActivityUtils.startActivity(BadgeListActivity.class);
                        }
                        break;
                    case 745234992:
                        if (menuName.equals("工牌绑定")) {
                            ActivityUtils.startActivity(BadgeBindActivity.class);
                        }
                        break;
                    case 1105658315:
                        if (menuName.equals("语音记录")) {
                            ActivityUtils.startActivity(BadgeVoiceLogActivity.class);
                        }
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                BadgeVoiceTaskResp item = (BadgeVoiceTaskResp) obj;
                return item.getId();
            case 2:
                // Kinds 2, 3 and 19 ignore their argument and only return Unit.
                Throwable it2 = (Throwable) obj;
                return Unit.INSTANCE;
            case 3:
                String it3 = (String) obj;
                return Unit.INSTANCE;
            case 4:
                SettingMenuEntity it4 = (SettingMenuEntity) obj;
                // Kinds 4, 7, 10, 20 and 22 each return the menu name of a SettingMenuEntity.
                return it4.getMenuName();
            case 5:
                Context it5 = (Context) obj;
                ImageView img = new ImageView(it5);
                // CENTER_CROP scales the image to fill the view and cuts off whatever overflows.
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return img;
            case 6:
                OverTimeRangeResp item2 = (OverTimeRangeResp) obj;
                List pages = DataModulePagerActivity.tabTitles;
                // Opens OverTimeDetailActivity for the id of this range.
                OverTimeDetailActivity.Companion.start(item2.getId());
                return Unit.INSTANCE;
            case 7:
                SettingMenuEntity it6 = (SettingMenuEntity) obj;
                return it6.getMenuName();
            case 8:
                String item3 = (String) obj;
                // The string is passed unchanged to OrderNoDetailActivity.Companion.start.
                OrderNoDetailActivity.Companion.start(item3);
                return Unit.INSTANCE;
            case 9:
                OverTimeRangeResp item4 = (OverTimeRangeResp) obj;
                return item4.getId();
            case 10:
                SettingMenuEntity it7 = (SettingMenuEntity) obj;
                return it7.getMenuName();
            case 11:
                DishResp item5 = (DishResp) obj;
                String id = item5.getId();
                // The value falls back from id to dish name to the empty string, so the result is
                // never null. For example, id null with dish name "Soup" gives "Soup", and both
                // null gives "".
                if (id == null) {
                    String dishName = item5.getDishName();
                    return dishName == null ? "" : dishName;
                }
                return id;
            case 12:
                String item6 = (String) obj;
                // Adds a bullet and a space in front, so "rice" becomes "• rice".
                return "• " + item6;
            case 13:
                HastenMealResp item7 = (HastenMealResp) obj;
                String tableId = item7.getTableId();
                // A null table id becomes the empty string.
                return tableId == null ? "" : tableId;
            case 14:
                HomeTableEntity item8 = (HomeTableEntity) obj;
                String status = item8.getStatus();
                // Maps the table status code to an int; a missing or unknown code gives 12.
                int type = 12;
                if (status != null) {
                    // Java matches the whole string, so "10" gives 2, not the 3 that "1" gives.
                    // Values such as "13" or "01" reach default and keep 12.
                    switch (status) {
                        case "1":
                            type = 3;
                            break;
                        case "2":
                            type = 11;
                            break;
                        case "3":
                            type = 1;
                            break;
                        case "4":
                            type = 4;
                            break;
                        case "5":
                            type = 5;
                            break;
                        case "6":
                            type = 10;
                            break;
                        case "7":
                            type = 0;
                            break;
                        case "8":
                            type = 9;
                            break;
                        case "9":
                            type = 6;
                            break;
                        case "10":
                            type = 2;
                            break;
                        case "11":
                            type = 7;
                            break;
                        case "12":
                            type = 8;
                            break;
                        default:
                            break;
                    }
                }
                return type;
            case 15:
                HomeTableEntity it8 = (HomeTableEntity) obj;
                // Kinds 15, 16, 17, 18, 21 and 23 each return one field of the item unchanged: the
                // start time here, and the id in the others.
                return it8.getStartTime();
            case 16:
                HomeTableEntity it9 = (HomeTableEntity) obj;
                return it9.getId();
            case 17:
                LostItemResp item9 = (LostItemResp) obj;
                return item9.getId();
            case 18:
                GetUserResp userVO = (GetUserResp) obj;
                return userVO.getId();
            case 19:
                String it10 = (String) obj;
                return Unit.INSTANCE;
            case 20:
                SettingMenuEntity it11 = (SettingMenuEntity) obj;
                return it11.getMenuName();
            case 21:
                OpenTablePatrolResp it12 = (OpenTablePatrolResp) obj;
                return it12.getId();
            case 22:
                SettingMenuEntity it13 = (SettingMenuEntity) obj;
                return it13.getMenuName();
            case 23:
                HotelRecordingResp item10 = (HotelRecordingResp) obj;
                return item10.getId();
            case 24:
                Context it14 = (Context) obj;
                // Kinds 24 and 26 to 28 return a new BarChart bound to the given Context, as the
                // default does. Only kind 25 returns a PieChart.
                return new BarChart(it14);
            case 25:
                Context it15 = (Context) obj;
                return new PieChart(it15);
            case 26:
                Context it16 = (Context) obj;
                return new BarChart(it16);
            case 27:
                Context it17 = (Context) obj;
                return new BarChart(it17);
            case 28:
                Context it18 = (Context) obj;
                return new BarChart(it18);
            default:
                Context it19 = (Context) obj;
                return new BarChart(it19);
        }
    }
}
