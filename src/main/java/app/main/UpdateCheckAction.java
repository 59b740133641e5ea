/*
 * Handles an update request. While an update is running it only shows a short "updating, please
 * wait" toast. Otherwise it starts RefreshMainSuspend on the IO dispatcher in the activity's
 * lifecycle scope, so the work is cancelled with that lifecycle, and resets selectedIndex.
 */
package app.main;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.drataza.phone.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateCheckAction implements Function0 {
    public final boolean updating;
    public final MainActivity activity;

    public UpdateCheckAction(MainActivity activity, boolean updating) {
        this.updating = updating;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity;
        int i = MainActivity.stable;
        if (this.updating) {
            ToastUtils.showShort("正在更新，请稍候...", new Object[0]);
        } else {
            mainActivity = this.activity;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshMainSuspend(mainActivity));
            // This runs right after launch without waiting for the coroutine, so the selection is
            // set to -1 before the refresh completes.
            mainActivity.selectedIndex.setValue(-1);
        }
        return Unit.INSTANCE;
    }
}
