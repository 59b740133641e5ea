/*
 * Zero-argument callback that starts a request on the activity's ItemListViewModel. launchRequest
 * receives a UiEventHandler bound to that view model and a LoadOrderTablesTask built from the
 * captured order id, time range and flags. The values are fixed when the action is created, not
 * when it runs.
 */
package app.task;

import com.drataza.phone.ui.ReportOrderSpeedActivity;
import app.ui.ViewModelLaunchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.pop.listener.UiEventHandler;

public final class ReportSubmitAction implements Function0 {
    public final ReportOrderSpeedActivity activity;
    public final boolean forceReport;
    public final String orderId;
    public final boolean silent;
    public final String startTime;
    public final String endTime;

    public ReportSubmitAction(ReportOrderSpeedActivity activity, String orderId, boolean forceReport, boolean silent, String startTime, String endTime) {
        this.activity = activity;
        this.orderId = orderId;
        this.forceReport = forceReport;
        this.silent = silent;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String orderId = this.orderId;
        boolean forceReport = this.forceReport;
        boolean silent = this.silent;
        String startTime = this.startTime;
        String endTime = this.endTime;
        // The view model is looked up from viewModelState when invoked, not at construction.
        ItemListViewModel viewModel = (ItemListViewModel) activity.viewModelState.getValue();
        viewModel.getClass();
        // Argument order differs from the constructor: the task takes startTime, endTime, orderId,
        // silent, then forceReport.
        ViewModelLaunchKt.launchRequest(viewModel, new UiEventHandler(viewModel, 20), new LoadOrderTablesTask(viewModel, startTime, endTime, orderId, silent, forceReport));
        return Unit.INSTANCE;
    }
}
