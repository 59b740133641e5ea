/*
 * Restart lambda shared by seven screens: the report list, lost item add, custom report time,
 * operation list, report overview, query table and ZoneManagerScreen. Each constructor stores its
 * arguments in the generic slots first to fourth, and invoke casts the slots back according to
 * variant. Some constructors fix the variant, while others take it as a parameter. The caller must
 * pass the variant that matches the stored types, or the casts in invoke throw. Every branch calls
 * its screen with the stored arguments and the changed flags with the force bit ORed in.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.network.resp.ReportOverviewResp;
import com.drataza.phone.network.resp.WeekReportChartResp;

import app.task.OperationListState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lostitem.LostItemAddScreenKt;
import report.ui.CustomReportTimeScreenKt;
import report.ui.OperationListScreenKt;
import report.ui.ReportNavCallbacks;
import report.ui.ReportScreenKt;
import app.ui.table.QueryTableScreenKt;
import app.jalmeria.BuglyUtils;

public final class ReportComposableLambda implements Function2 {

    /* Selects which screen this restart lambda recomposes. */
    public final int variant;
    public final String title;
    /**
     * Generic argument slots. Their types depend on the variant, and each constructor shows which
     * argument goes into which slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 onBack;
    public final Object fourth;
    /**
     * Changed flags of the original call. Every branch ORs in 1 before updateChangedFlags, so the
     * screen is recomposed rather than skipped.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Built with the generic Object constructor and variant 0. It expects first and second
            // to be Lists, third a String and fourth a Function0.
            case 0:
                List list = (List) this.first;
                List list2 = (List) this.second;
                String str3 = (String) this.third;
                Function0 function03 = this.onBack;
                Function0 function04 = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReportListScreenKt.ReportListScreen(this.title, list, list2, str3, function03, function04, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Built only by the List/Function1/Function2/Function3 constructor. Note that the
            // Function1 sits in third and the Function2 in second.
            case 1:
                List list1 = (List) this.first;
                Function0 function05 = this.onBack;
                Function1 function15 = (Function1) this.third;
                Function2 function2 = (Function2) this.second;
                Function3 function3 = (Function3) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LostItemAddScreenKt.lostItemAddScreen(list1, this.title, function05, function15, function2, function3, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Built with the all-functions constructor and variant 2. All four slots other than
            // third hold Function0 values, and third holds the String.
            case 2:
                String str7 = (String) this.third;
                Function0 function06 = this.onBack;
                Function0 function07 = (Function0) this.fourth;
                Function0 function08 = (Function0) this.first;
                Function0 function09 = (Function0) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                CustomReportTimeScreenKt.CustomReportTimeScreen(this.title, str7, function06, function07, function08, function09, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Built only by the OperationListState constructor. The state object is in third, and
            // the two Function1 callbacks are in second and fourth.
            case 3:
                List list4 = (List) this.first;
                OperationListState operationListState = (OperationListState) this.third;
                Function0 function010 = this.onBack;
                Function1 function17 = (Function1) this.second;
                Function1 function18 = (Function1) this.fourth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                List list5 = OperationListScreenKt.dateRangeOptions;
                OperationListScreenKt.operationListScreen(list4, operationListState, this.title, function010, function17, function18, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Built with the generic Object constructor and variant 4. The overview and weekly
            // chart responses are in first and second, and the navigation callbacks are in fourth.
            case 4:
                ReportOverviewResp overview = (ReportOverviewResp) this.first;
                WeekReportChartResp weekChart = (WeekReportChartResp) this.second;
                String str = (String) this.third;
                Function0 function0 = this.onBack;
                ReportNavCallbacks callbacks = (ReportNavCallbacks) this.fourth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int tabIndex = ReportScreenKt.defaultTabIndex;
                ReportScreenKt.ReportScreen(this.title, overview, weekChart, str, function0, callbacks, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Built only by the List/Function0/Function1 constructor. The stored Function1 values
            // are swapped relative to their parameter order: the first is in third and the second
            // is in second.
            case 5:
                List list6 = (List) this.first;
                Function0 function011 = this.onBack;
                Function0 function012 = (Function0) this.fourth;
                Function1 function19 = (Function1) this.third;
                Function1 function110 = (Function1) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                QueryTableScreenKt.QueryTableScreen(list6, this.title, function011, function012, function19, function110, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 to 5 lands here. It is meant for the all-functions
            // constructor, with Function1 callbacks in first and second and the String in third.
            default:
                String str2 = (String) this.third;
                Function0 function013 = this.onBack;
                Function0 function014 = (Function0) this.fourth;
                Function1 function111 = (Function1) this.first;
                Function1 function112 = (Function1) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                BuglyUtils.ZoneManagerScreen(this.title, str2, function013, function014, function111, function112, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 1. The order of the slot assignments matches the casts in case 1.
     */
    public ReportComposableLambda(List list, String title, Function0 onBack, Function1 function1, Function2 function2, Function3 function3, int changed) {
        this.variant = 1;
        this.first = list;
        this.title = title;
        this.onBack = onBack;
        this.third = function1;
        this.second = function2;
        this.fourth = function3;
        this.changed = changed;
    }

    /**
     * Fixes variant 3, for the operation list screen.
     */
    public ReportComposableLambda(List list, OperationListState operationListState, String title, Function0 onBack, Function1 function1, Function1 function12, int changed) {
        this.variant = 3;
        this.first = list;
        this.third = operationListState;
        this.title = title;
        this.onBack = onBack;
        this.second = function1;
        this.fourth = function12;
        this.changed = changed;
    }

    /**
     * The caller picks the variant, which case 0 and case 4 read. Whatever is passed as first,
     * second and fourth must match the casts of the chosen case.
     */
    public ReportComposableLambda(String title, Object first, Object second, String text, Function0 onBack, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.first = first;
        this.second = second;
        this.third = text;
        this.onBack = onBack;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * The caller picks the variant. Case 2 reads function1 and function2 as Function0, while the
     * default branch reads them as Function1, which is why they are typed only as Function here.
     */
    public ReportComposableLambda(String title, String text, Function0 onBack, Function0 function02, Function function1, Function function2, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.third = text;
        this.onBack = onBack;
        this.fourth = function02;
        this.first = function1;
        this.second = function2;
        this.changed = changed;
    }

    /**
     * Fixes variant 5. The two Function1 parameters are stored in reverse slot order, third then
     * second, matching the casts in case 5.
     */
    public ReportComposableLambda(List list, String title, Function0 onBack, Function0 function02, Function1 function1, Function1 function12, int changed) {
        this.variant = 5;
        this.first = list;
        this.title = title;
        this.onBack = onBack;
        this.fourth = function02;
        this.third = function1;
        this.second = function12;
        this.changed = changed;
    }
}
