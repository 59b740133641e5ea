/*
 * Zero-argument callback bound to a CustomReportTimeActivity: kind 0 opens its time picker with
 * true, kind 1 with false, and any other value finishes the activity. Every branch returns Unit.
 */
package app.task;

import com.drataza.phone.ui.CustomReportTimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportTimeAction implements Function0 {
    public final int kind;
    public final CustomReportTimeActivity activity;

    public ReportTimeAction(CustomReportTimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        CustomReportTimeActivity activity = this.activity;
        switch (kind) {
            case 0:
                CustomReportTimeActivity.showTimePicker(activity, true);
                return Unit.INSTANCE;
            case 1:
                CustomReportTimeActivity.showTimePicker(activity, false);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1, for example 2, closes the screen instead of opening
                // a picker.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
