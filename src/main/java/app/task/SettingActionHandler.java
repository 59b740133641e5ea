/*
 * Maps a settings-screen action code to a no-argument callback that acts on the stored activity
 * when invoked.
 */
package app.task;

import com.drataza.phone.ui.SettingActivity;

import okhttp3.Call;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class SettingActionHandler implements Function0 {
    public final int actionType;
    public final SettingActivity activity;

    public SettingActionHandler(SettingActivity settingActivity, int actionType) {
        this.actionType = actionType;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        int action = this.actionType;
        SettingActivity settingActivity = this.activity;
        // Code 0 finishes the activity, and code 1 clears lastVersion. Code 2 clears lastVersion
        // first and then starts the download. Any other value cancels an in-flight download call
        // if there is one, drops the reference and sets downloadProgress to -1.
        switch (action) {
            case 0:
                settingActivity.finish();
                return Unit.INSTANCE;
            case 1: {
                settingActivity.lastVersion.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                settingActivity.lastVersion.setValue(null);
                settingActivity.settingsState().startDownload();
                return Unit.INSTANCE;
            }
            default: {
                AppUpdateViewModel updateViewModel = settingActivity.settingsState();
                Call call = updateViewModel.downloadCall;
                if (call != null) {
                    call.cancel();
                }
                // Because downloadCall is cleared after cancel, a repeat invocation finds null and
                // skips the cancel.
                updateViewModel.downloadCall = null;
                settingActivity.downloadProgress.setValue(-1);
                return Unit.INSTANCE;
            }
        }
    }
}
