/*
 * Serves four ForceUpdateActivity callbacks from one class, picked by mode at construction. Mode 0
 * receives a VersionState from a version check. With a new version it keeps the force-check flag
 * set, publishes the state to uiState and records a non-empty APK path as the view model's
 * download URL. Without a new version it clears the flag and lets the activity try to move to the
 * main screen. Modes 1, 2 and the rest write selectedIndex; mode 2 then starts the APK install and
 * the rest show a toast with the received text.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;
import com.drataza.phone.network.resp.LastVersionResp;
import com.drataza.phone.ui.ForceUpdateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForceUpdateCallback implements Function1 {
    public final int mode;
    public final ForceUpdateActivity activity;

    public ForceUpdateCallback(ForceUpdateActivity forceUpdateActivity, int i) {
        this.mode = i;
        this.activity = forceUpdateActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean hasApk;
        int i = this.mode;
        ForceUpdateActivity forceUpdateActivity = this.activity;
        switch (i) {
            case 0:
                VersionState state = (VersionState) obj;
                // Set before branching, so it is true whichever branch follows.
                forceUpdateActivity.dataLoaded = true;
                if (state.hasNewVersion) {
                    forceUpdateActivity.pendingForceCheck = true;
                    LastVersionResp lastVersion = state.version;
                    // A new version with null details leaves uiState unchanged, although
                    // pendingForceCheck is already true.
                    if (lastVersion != null) {
                        forceUpdateActivity.uiState.setValue(state);
                        // An empty path gives hasApk false, so downloadUrl keeps whatever value it
                        // had.
                        if (lastVersion.getApkPath().length() <= 0) {
                            hasApk = false;
                        } else {
                            hasApk = true;
                        }
                        if (hasApk) {
                            AppUpdateViewModel viewModel = forceUpdateActivity.getViewModel();
                            String apkPath = lastVersion.getApkPath();
                            viewModel.getClass();
                            if (apkPath.length() <= 0) {
                                hasApk = false;
                            }
                            if (hasApk) {
                                // Written only for a non-empty path: "" skips this line, while any
                                // other path replaces the previous URL.
                                viewModel.downloadUrl = apkPath;
                            }
                        }
                    }
                } else {
                    forceUpdateActivity.pendingForceCheck = false;
                    forceUpdateActivity.navigateToMainIfReady();
                }
                return Unit.INSTANCE;
            case 1:
                int iIntValue = (Integer) obj;
                // Mode 1 stores the received integer as is.
                forceUpdateActivity.selectedIndex.setIntValue(iIntValue);
                return Unit.INSTANCE;
            case 2:
                String message = (String) obj;
                // Mode 2 resets selectedIndex to -1 before handing the activity to installApk,
                // which needs it as the install context.
                forceUpdateActivity.selectedIndex.setIntValue(-1);
                forceUpdateActivity.getViewModel().installApk(forceUpdateActivity);
                return Unit.INSTANCE;
            default:
                String message2 = (String) obj;
                // The failure path resets to -1 as well, then wraps the received text between
                // fixed toast text.
                forceUpdateActivity.selectedIndex.setIntValue(-1);
                ToastUtils.showShort("更新异常: " + message2 + "，请重试", new Object[0]);
                return Unit.INSTANCE;
        }
    }
}
