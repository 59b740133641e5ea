/*
 * Shared base for view models. The message flow carries loading text: the showLoading variants set
 * it, and hideLoading and clearMessage reset it to null. The static helpers raise short toasts.
 * request() starts work through the shared coroutine launcher, giving it an error handler and an
 * action that are both built from the same label.
 */
package app.task;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;

import app.ui.ViewModelLaunchKt;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BaseViewModel extends ViewModel {
    // Current loading message, null when nothing is loading.
    public final MutableStateFlow<String> message = StateFlowKt.MutableStateFlow(null);

    public static void showFailure(String str, String str2) {
        // A null or empty detail gives the short form, which is the label plus a fixed suffix.
        // Otherwise the label, the suffix, a colon and the detail are joined. For example, label
        // "Save" with detail "timeout" gives "Save", the suffix, then ": timeout".
        if ((str2 == null || str2.length() == 0 ? 1 : 0) != 0) {
            str2 = str.concat(" 失败");
        } else {
            str2 = str + " 失败: " + str2;
        }
        ToastUtils.showShort(str2, new Object[0]);
    }

    public static void showToast(String str) {
        ToastUtils.showShort(str, new Object[0]);
    }

    /**
     * The no-argument instance showLoading() delegates here, so both forms set the same fixed
     * default text.
     */
    public static void showLoading(BaseViewModel baseViewModel) {
        baseViewModel.setMessage("正在加载中");
    }

    public final void showLoading() {
        showLoading(this);
    }

    public final void showLoading(String str) {
        setMessage(str);
    }

    public final void hideLoading() {
        clearMessage();
    }

    public final void clearMessage() {
        this.message.setValue(null);
    }

    public final void setMessage(String str) {
        this.message.setValue(str);
    }

    public final void request(String str, Function1 function1, Function1 function12) {
        // The label goes to both the error handler and the action. The action receives function12
        // before function1, which is the reverse of the parameter order.
        ViewModelLaunchKt.launchRequest(this, new RequestErrorHandler(0, str, this), new SyncSysConfigAction(this, str, function12, function1));
    }
}
