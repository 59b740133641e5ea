/*
 * One-argument callback for SettingActivity's app update handling. Its kind decides how the value
 * is treated: as a version check result, a download progress value, a finished download, or an
 * error message.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;
import com.drataza.phone.network.resp.LastVersionResp;
import com.drataza.phone.ui.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingCallback implements Function1 {
    public final int kind;
    public final SettingActivity activity;

    public SettingCallback(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        SettingActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 stores the version only when a new version is flagged and the version
                // object is non-null. Otherwise lastVersion keeps its old value.
                VersionState versionState = (VersionState) value;
                if (versionState.hasNewVersion) {
                    LastVersionResp lastVersionResp = versionState.version;
                    if (lastVersionResp != null) {
                        activity.lastVersion.setValue(lastVersionResp);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) value).intValue();
                activity.downloadProgress.setValue(Integer.valueOf(intValue));
                return Unit.INSTANCE;
            case 2:
                String str = (String) value;
                // Both the success path and the error path reset downloadProgress to -1 first.
                // Success then installs the package, and an error shows a short toast with the
                // message appended to a fixed prefix.
                activity.downloadProgress.setValue(-1);
                activity.settingsState().installApk(activity);
                return Unit.INSTANCE;
            default:
                String str2 = (String) value;
                activity.downloadProgress.setValue(-1);
                ToastUtils.showShort("更新异常:" + str2, new Object[0]);
                return Unit.INSTANCE;
        }
    }
}
