/*
 * Repeats one of seven composable calls using two captured objects, a tag string and the caller's
 * changed flags. The mode chooses the call and fixes how target and state are cast. Modes 1 and 2
 * call page methods on a DataModulePagerActivity with a DayViewModel or ReportViewModel2, and mode
 * 3 calls DayDataContent. The remaining modes call a filter row, the overtime detail screen, the
 * week report screen or the sentiment KPI row. Each branch passes the tag and flags | 1 run
 * through updateChangedFlags, so the repeated call is forced to recompose.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.task.BaseViewModel;
import app.task.ReportViewModel2;

import app.voice.VoiceOverviewContentKt;

import com.drataza.phone.network.resp.OverTimeDetailResp;
import com.drataza.phone.network.resp.ReportOverviewResp;
import com.drataza.phone.network.resp.VoiceOverviewResp;
import com.drataza.phone.network.resp.WeekReportResp;
import com.drataza.phone.ui.data.DataModulePagerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.data.DayDataContentKt;
import ui.data.DayViewModel;
import ui.data.OverTimeDetailScreenKt;
import ui.data.WeekReportScreens;

public final class ComposeRouterLambda implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int mode;
    /**
     * First object argument: a list, the activity or a response, depending on mode.
     */
    public final Object target;
    /**
     * Second object argument: a view model, a callback or a string, depending on mode.
     */
    public final Object state;
    public final String tag;
    public final int flags;

    /**
     * Meant for modes 1 and 2, which cast target to DataModulePagerActivity. The view model must
     * be a DayViewModel for mode 1 or a ReportViewModel2 for mode 2; only the cast in invoke
     * checks this.
     */
    public ComposeRouterLambda(DataModulePagerActivity activity, BaseViewModel viewModel, String tag, int changed, int mode) {
        this.mode = mode;
        this.target = activity;
        this.state = viewModel;
        this.tag = tag;
        this.flags = changed;
    }

    /**
     * General form for modes 0, 4, 5 and above 5. Here tag comes second and state third, unlike
     * the field order.
     */
    public ComposeRouterLambda(Object target, String tag, Object state, int changed, int mode) {
        this.mode = mode;
        this.target = target;
        this.tag = tag;
        this.state = state;
        this.flags = changed;
    }

    /**
     * Fixes mode 3 and stores resp as target and compareLine as state; invoke hands them to
     * DayDataContent after the tag.
     */
    public ComposeRouterLambda(String tag, ReportOverviewResp resp, String compareLine, int changed) {
        this.mode = 3;
        this.tag = tag;
        this.target = resp;
        this.state = compareLine;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        String tag = this.tag;
        int flags = this.flags;
        Object state = this.state;
        Object target = this.target;
        switch (mode) {
            case 0: {
                List items = (List) target;
                Function1 onChange = (Function1) state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Mode 0 reads target as the item list and state as a one-argument change
                // callback, with tag between them in the call.
                BadgeVoiceLogScreenKt.BadgeFilterRow(items, tag, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                DataModulePagerActivity activity = (DataModulePagerActivity) target;
                DayViewModel viewModel = (DayViewModel) state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                List staticStable = DataModulePagerActivity.stable;
                activity.dayDataPage(viewModel, tag, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                DataModulePagerActivity activity = (DataModulePagerActivity) target;
                ReportViewModel2 viewModel = (ReportViewModel2) state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                List staticStable = DataModulePagerActivity.stable;
                activity.reportPage(viewModel, tag, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ReportOverviewResp resp = (ReportOverviewResp) target;
                String compareLine = (String) state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int staticStable = DayDataContentKt.zero;
                DayDataContentKt.DayDataContent(tag, resp, compareLine, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                OverTimeDetailResp resp = (OverTimeDetailResp) target;
                Function0 onClose = (Function0) state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int staticStable = OverTimeDetailScreenKt.ZERO;
                OverTimeDetailScreenKt.OverTimeDetailScreen(resp, tag, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                WeekReportResp resp = (WeekReportResp) target;
                Function0 onTrend = (Function0) state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                WeekReportScreens.WeekReportScreen(resp, tag, onTrend, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Every mode above 5 lands here and casts target to VoiceOverviewResp, so an
            // unexpected mode shows up as a ClassCastException when target has another type.
            default: {
                VoiceOverviewResp resp = (VoiceOverviewResp) target;
                String sentimentSummary = (String) state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                float staticStable = VoiceOverviewContentKt.iconSize;
                VoiceOverviewContentKt.SentimentKpiRow(resp, tag, sentimentSummary, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
