/*
 * No-argument callback that captures an activity and a date query. When run, it starts a request
 * on the activity's ListStateHolder whose suspend body loads through OrderTableLoader.
 */
package app.task;

import com.drataza.phone.ui.ReportTableTimeByDateActivity;

import app.pop.listener.UiEventHandler;

import app.ui.ViewModelLaunchKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ReportTableLoader implements Function0 {
    public final ReportTableTimeByDateActivity activity;
    public final String dateStr;
    public final boolean isRefresh;
    public final String beginDate;
    public final String endDate;

    public ReportTableLoader(ReportTableTimeByDateActivity activity, String dateStr, boolean isRefresh, String beginDate, String endDate) {
        this.activity = activity;
        this.dateStr = dateStr;
        this.isRefresh = isRefresh;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    @Override
    public final Object invoke() {
        // The fields are copied to locals, and the request lambda captures these locals.
        String string = this.dateStr;
        boolean bl = this.isRefresh;
        String beginDate = this.beginDate;
        String endDate = this.endDate;
        // Resolving the activity's lazy view model here creates it on first use.
        ListStateHolder viewModel3 = (ListStateHolder) this.activity.viewModel.getValue();
        viewModel3.getClass();
        // UiEventHandler with 21 is handed to launchRequest next to the block that builds an
        // OrderTableLoader from the captured values and calls load.
        ViewModelLaunchKt.launchRequest(viewModel3, new UiEventHandler(viewModel3, 21), (scope, continuation) -> new OrderTableLoader(viewModel3, beginDate, endDate, string, bl).load((Continuation) continuation));
        return Unit.INSTANCE;
    }
}
