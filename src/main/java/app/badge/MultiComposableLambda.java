/*
 * Restarts one of ten composables after its recompose scope is invalidated. Each instance captures
 * a payload, a callback, a change mask and an index. invoke casts payload and callback to the
 * types the chosen target needs and passes them, with the mask, to that composable. The two
 * constructors store the same four fields but take payload and callback in opposite orders, so
 * callers must pick the one whose order matches.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.network.resp.BadgeDeviceResp;
import com.drataza.phone.network.resp.HastenMealResp;
import com.drataza.phone.network.resp.HastenRecordResp;
import com.drataza.phone.network.resp.OpenTablePatrolResp;
import com.drataza.phone.network.resp.OrderResp;
import com.drataza.phone.network.resp.OverTimeRangeResp;
import com.drataza.phone.network.resp.ReportOverviewResp;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.hasten.ui.HastenMealScreenKt;
import login.LoginScreenKt;
import ui.data.DayDataContentKt;
import ui.data.HastenRecordUi;
import ui.data.OverTimeTableContentKt;
import ui.order.OrderProfileScreenKt;
import patrol.OpenTablePatrolScreenKt;

// Restart lambda: caseIndex picks which composable is invoked again with the captured arguments.
public final class MultiComposableLambda implements Function2 {
    /**
     * 0 BadgeCard, 1 v_2.a, 2 DayMetricCard, 3 HastenRecordCard, 4 OverTimeRecordCard, 5
     * HastenMealRow, 6 LoginScreen, 7 OrderRow, 8 patrolCard, and any other value ReportDates.a.
     */
    public final int caseIndex;
    /**
     * Usually a response object shown by the target. Case 2 pairs it with a String, case 6 reads
     * it as the String itself, and case 1 and the default read it as a callback.
     */
    public final Object payload;
    /**
     * Usually a click callback of arity 0. Case 3 reads it as Function1, case 6 as Function3, and
     * case 2 as a String.
     */
    public final Object callback;
    public final int flags;

    /**
     * payload comes first here. For example, new MultiComposableLambda(order, onClick, 0, 7) draws
     * OrderRow(order, onClick).
     */
    public MultiComposableLambda(Object payload, Object callback, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int caseIndex = this.caseIndex;
        final int flags = this.flags;
        final Object callback = this.callback;
        final Object payload = this.payload;
        switch (caseIndex) {
            case 0: {
                BadgeDeviceResp badgeDeviceResp = (BadgeDeviceResp) payload;
                Function0 action = (Function0) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BadgeScreenKt.BadgeCard(badgeDeviceResp, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Both values are read as no-argument callbacks. The callback field goes first and
                // payload second to v_2.a.
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                com.google.crypto.tink.internal.v_2.a(firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ReportOverviewResp reportOverview = (ReportOverviewResp) payload;
                // The callback field holds text here, not a function, and it is passed after the
                // report object.
                String text = (String) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int zero = DayDataContentKt.zero;
                DayDataContentKt.DayMetricCard(reportOverview, text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                HastenRecordResp hastenRecordResp = (HastenRecordResp) payload;
                // The only case that passes a one-argument callback with a response object; a
                // Function0 stored here throws ClassCastException on restart.
                Function1 action = (Function1) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int zeroValue = HastenRecordUi.ZeroValue;
                HastenRecordUi.HastenRecordCard(hastenRecordResp, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                OverTimeRangeResp overTimeRangeResp = (OverTimeRangeResp) payload;
                Function0 action = (Function0) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                List periodOptions = OverTimeTableContentKt.periodOptions;
                OverTimeTableContentKt.OverTimeRecordCard(overTimeRangeResp, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                HastenMealResp hastenMealResp = (HastenMealResp) payload;
                Function0 action = (Function0) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HastenMealScreenKt.HastenMealRow(hastenMealResp, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) payload;
                // The callback has to be a three-argument function, and the String payload comes
                // first in the LoginScreen call.
                Function3 action = (Function3) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LoginScreenKt.LoginScreen(text, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                OrderResp orderResp = (OrderResp) payload;
                Function0 action = (Function0) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderProfileScreenKt.OrderRow(orderResp, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                OpenTablePatrolResp openTablePatrolResp = (OpenTablePatrolResp) payload;
                Function0 action = (Function0) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OpenTablePatrolScreenKt.patrolCard(openTablePatrolResp, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Any index above 8 lands here, reading callback as Function0 and payload as
            // Function2, and passes them in that order.
            default: {
                Function0 action = (Function0) callback;
                Function2 content = (Function2) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                com.bumptech.glide.ReportDates.a(action, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the callback first and the payload second, the reverse of the other constructor. Its
     * typed parameters fit case 1 and the default, where both fields hold functions.
     */
    public MultiComposableLambda(Function0 callback, Function payload, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.payload = payload;
        this.flags = flags;
    }
}
