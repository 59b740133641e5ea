/*
 * Runs one of several main-screen actions, chosen by kind, when invoked as a no-argument callback.
 * Most actions write the activity's observable dialog or version state so the Compose UI redraws.
 * Kind 0 starts background work, and kind 3 also opens a system settings screen.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.drataza.phone.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainMenuActions implements Function0 {
    /**
     * 0 launches CancelMainJobSuspend, 1 clears lastVersion, 2 closes the session dialog, 3 closes
     * the alert and asks for a battery exemption, 4 closes the alert only, and any other value
     * opens the session dialog.
     */
    public final int kind;
    public final MainActivity activity;

    public MainMenuActions(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    // The kind selects which main screen action runs.
    @Override
    public final Object invoke() {
        MainActivity mainActivity;
        int i = this.kind;
        mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.stable;
                // Runs CancelMainJobSuspend against the activity's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CancelMainJobSuspend(mainActivity));
                return Unit.INSTANCE;
            case 1:
                int i3 = MainActivity.stable;
                mainActivity.lastVersion.setValue(null);
                return Unit.INSTANCE;
            case 2:
                int i4 = MainActivity.stable;
                mainActivity.showSessionDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                int i5 = MainActivity.stable;
                mainActivity.showAlertDialog.setValue(Boolean.FALSE);
                // The alert is hidden before the intent, so it closes even if starting the
                // settings screen throws. Such failures, for example when no activity handles the
                // request, are caught and dropped.
                try {
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    // The data is this app's own package URI, so the system asks about exempting
                    // only this app.
                    intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
                return Unit.INSTANCE;
            case 4:
                int i6 = MainActivity.stable;
                mainActivity.showAlertDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // With an empty cacheList, a short toast says the user has no permission to manage
                // hotels and the dialog stays closed.
                if (mainActivity.cacheList.isEmpty()) {
                    ToastUtils.showShort("当前用户暂无管理酒店权限", new Object[0]);
                } else {
                    mainActivity.showSessionDialog.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
