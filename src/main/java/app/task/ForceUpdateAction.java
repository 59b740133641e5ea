/*
 * Runs one of four ForceUpdateActivity actions, picked by `kind`: start the download, go to the
 * main screen if it is ready, restart at the login screen, or handle a cancel request. The cancel
 * path only shows a toast while an update is in progress; otherwise it cancels any pending
 * download call, clears it, and resets the selected index.
 */
package app.task;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.drataza.phone.ui.ForceUpdateActivity;
import com.drataza.phone.ui.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForceUpdateAction implements Function0 {
    public final int kind;
    public final ForceUpdateActivity activity;
    public ForceUpdateAction(ForceUpdateActivity forceupdateactivity, int kind) {
        this.kind = kind;
        this.activity = forceupdateactivity;
    }

    @Override
    public final Object invoke() {
        ForceUpdateActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.getViewModel().startDownload();
                return Unit.INSTANCE;
            case 1:
                activity.navigateToMainIfReady();
                return Unit.INSTANCE;
            case 2:
                activity.getClass();
                Intent intent2 = new Intent(activity, LoginActivity.class);
                // Flags are set before startActivity so the launch uses them, and finish then
                // closes this screen.
                intent2.setFlags(268468224);
                activity.startActivity(intent2);
                activity.finish();
                return Unit.INSTANCE;
            default:
                // Breaks out to the code after the switch, which runs only for kinds above 2 or
                // below 0.
                break;
        }
        activity.getClass();
        // While updating, nothing is cancelled; the user only sees the wait message.
        if (activity.isUpdating()) {
            ToastUtils.showShort("正在更新，请稍候...", new Object[0]);
        } else {
            AppUpdateViewModel apiViewModel = activity.getViewModel();
            okhttp3.Call job = apiViewModel.downloadCall;
            if (job != null) {
                job.cancel();
            }
            // Cleared even when no call existed, so later checks find no pending download.
            apiViewModel.downloadCall = null;
            activity.selectedIndex.setIntValue(-1);
        }
        return Unit.INSTANCE;
    }
}
