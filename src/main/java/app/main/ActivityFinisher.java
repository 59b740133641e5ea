/*
 * Packs thirty no-argument behaviours into one Function0 class, chosen by an integer fixed at
 * construction. Case 0 returns the size of a List, and case 1 starts the settings screen from a
 * Context. Cases 2 through 28, and the default, each cast the target to one activity type and call
 * finish(). Every branch except case 0 returns Unit.INSTANCE, so the object can stand in for a
 * Kotlin () -> Unit lambda. The target's runtime type must match the case; a mismatch surfaces as
 * ClassCastException only when invoke runs.
 */
package app.main;

import android.content.Context;
import android.content.Intent;

import com.drataza.phone.ui.ChasingDishesActivity;
import com.drataza.phone.ui.CuiCaiProfileActivity;
import com.drataza.phone.ui.DishManagementActivity;
import com.drataza.phone.ui.HastenMealActivity;
import com.drataza.phone.ui.HastenMealDetailActivity;
import com.drataza.phone.ui.HotelRecordingActivity;
import com.drataza.phone.ui.LostItemAddActivity;
import com.drataza.phone.ui.LostItemDetailActivity;
import com.drataza.phone.ui.LostItemListActivity;
import com.drataza.phone.ui.OpenTablePatrolDetailActivity;
import com.drataza.phone.ui.OperationListActivity;
import com.drataza.phone.ui.OrderProfileActivity;
import com.drataza.phone.ui.OverTimeProfileActivity;
import com.drataza.phone.ui.PersonnelManagementActivity;
import com.drataza.phone.ui.QueryDishListActivity;
import com.drataza.phone.ui.QueryMemberActivity;
import com.drataza.phone.ui.QueryTableActivity;
import com.drataza.phone.ui.QueryZoneActivity;
import com.drataza.phone.ui.ReportDishTableOverTimeActivity;
import com.drataza.phone.ui.ReportOrderSpeedActivity;
import com.drataza.phone.ui.ReportTableTimeByDateActivity;
import com.drataza.phone.ui.SearchDishActivity;
import com.drataza.phone.ui.SelectOpenTablePatrolActivity;
import com.drataza.phone.ui.SelectOpenTablePatrolListActivity;
import com.drataza.phone.ui.SelectTableActivity;
import com.drataza.phone.ui.SettingActivity;
import com.drataza.phone.ui.SurveyActivity;
import com.drataza.phone.ui.TableManagementActivity;
import com.drataza.phone.ui.TableMappingActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Small callbacks selected by caseIndex: a list size, opening the settings screen,
// or finishing the held activity.
public final class ActivityFinisher implements Function0 {
    /**
     * Values 0 to 28 pick an explicit case. Any other value, including negatives, falls to the
     * default branch, which finishes a TableMappingActivity.
     */
    public final int caseIndex;
    /**
     * Held untyped because its expected type depends on caseIndex: a List for 0, a Context for 1,
     * and a specific activity for every other value. A null target throws NullPointerException in
     * invoke for every case.
     */
    public final Object target;

    /**
     * Stores both arguments unchecked; no cast is attempted until invoke, so a wrong pairing of
     * target and caseIndex is only detected then.
     */
    public ActivityFinisher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                // This is the only branch that returns a value other than Unit. For example, a
                // list of 3 items yields Integer 3, and an empty list yields 0.
                return Integer.valueOf(((List) target).size());
            case 1:
                Context context = (Context) target;
                // The Intent is explicit, naming SettingActivity by class, and carries no extras.
                context.startActivity(new Intent(context, SettingActivity.class));
                // Returning Unit.INSTANCE rather than null lets Kotlin call sites that expect Unit
                // use the result directly.
                return Unit.INSTANCE;
            case 2:
                ((ChasingDishesActivity) target).finish();
                return Unit.INSTANCE;
            case 3:
                ((CuiCaiProfileActivity) target).finish();
                return Unit.INSTANCE;
            case 4:
                ((DishManagementActivity) target).finish();
                return Unit.INSTANCE;
            case 5:
                ((HastenMealActivity) target).finish();
                return Unit.INSTANCE;
            case 6:
                ((HastenMealDetailActivity) target).finish();
                return Unit.INSTANCE;
            case 7:
                ((HotelRecordingActivity) target).finish();
                return Unit.INSTANCE;
            case 8:
                ((LostItemAddActivity) target).finish();
                return Unit.INSTANCE;
            case 9:
                ((LostItemDetailActivity) target).finish();
                return Unit.INSTANCE;
            case 10:
                ((LostItemListActivity) target).finish();
                return Unit.INSTANCE;
            case 11:
                ((OpenTablePatrolDetailActivity) target).finish();
                return Unit.INSTANCE;
            case 12:
                ((OperationListActivity) target).finish();
                return Unit.INSTANCE;
            case 13:
                ((OrderProfileActivity) target).finish();
                return Unit.INSTANCE;
            case 14:
                ((OverTimeProfileActivity) target).finish();
                return Unit.INSTANCE;
            case 15:
                ((PersonnelManagementActivity) target).finish();
                return Unit.INSTANCE;
            case 16:
                ((QueryDishListActivity) target).finish();
                return Unit.INSTANCE;
            case 17:
                ((QueryMemberActivity) target).finish();
                return Unit.INSTANCE;
            case 18:
                ((QueryTableActivity) target).finish();
                return Unit.INSTANCE;
            case 19:
                ((QueryZoneActivity) target).finish();
                return Unit.INSTANCE;
            case 20:
                ((ReportDishTableOverTimeActivity) target).finish();
                return Unit.INSTANCE;
            case 21:
                ((ReportOrderSpeedActivity) target).finish();
                return Unit.INSTANCE;
            case 22:
                ((ReportTableTimeByDateActivity) target).finish();
                return Unit.INSTANCE;
            case 23:
                ((SearchDishActivity) target).finish();
                return Unit.INSTANCE;
            case 24:
                ((SelectOpenTablePatrolActivity) target).finish();
                return Unit.INSTANCE;
            case 25:
                ((SelectOpenTablePatrolListActivity) target).finish();
                return Unit.INSTANCE;
            case 26:
                ((SelectTableActivity) target).finish();
                return Unit.INSTANCE;
            case 27:
                ((SurveyActivity) target).finish();
                return Unit.INSTANCE;
            case 28:
                ((TableManagementActivity) target).finish();
                return Unit.INSTANCE;
            // Covers every caseIndex not listed above. An out-of-range index therefore finishes
            // the target if it is a TableMappingActivity, and otherwise throws ClassCastException.
            default:
                ((TableMappingActivity) target).finish();
                return Unit.INSTANCE;
        }
    }
}
