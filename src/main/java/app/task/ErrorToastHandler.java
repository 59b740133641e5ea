/*
 * Kotlin one-argument failure callback. invoke casts its argument to Throwable, tells the
 * EventStateHolder to hide its loading indicator, and then shows a short toast made of a failure
 * label and the throwable's message. switching_field is fixed at construction and picks the label:
 * 0 gives the submit-failed text, and any other value gives the upload-failed text.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 错误提示处理器
 * 功能：显示操作失败提示
 */
public final class ErrorToastHandler implements Function1 {
    public final int switching_field;
    public final EventStateHolder viewModel;

    public ErrorToastHandler(EventStateHolder eventstateholder, int i) {
        this.switching_field = i;
        this.viewModel = eventstateholder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        EventStateHolder eventstateholder = this.viewModel;
        switch (i) {
            case 0:
                Throwable it = (Throwable) obj;
                eventstateholder.hideLoading();
                // A throwable whose message is null produces the label followed by the text
                // "null", because Java string concatenation renders a null reference that way.
                ToastUtils.showShort("提交失败:" + it.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) obj;
                eventstateholder.hideLoading();
                ToastUtils.showShort("上传失败:" + it2.getMessage(), new Object[0]);
                return Unit.INSTANCE;
        }
    }
}
