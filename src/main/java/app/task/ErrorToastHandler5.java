/*
 * Error callback for FormViewModel requests: it hides the loading indicator, then shows a short
 * toast with the throwable's message after a prefix chosen by kind.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorToastHandler5 implements Function1 {
    public final int kind;
    public final FormViewModel owner;

    public ErrorToastHandler5(FormViewModel formViewModel, int i) {
        this.kind = i;
        this.owner = formViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        BaseViewModel baseViewModel = this.owner;
        // Kind 0 uses the upload-failed prefix, and every other kind uses the submit-failed
        // prefix. A throwable without a message shows the text null after the prefix.
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                baseViewModel.hideLoading();
                ToastUtils.showShort("上传失败:" + th.getMessage(), new Object[0]);
                break;
            default:
                Throwable th2 = (Throwable) obj;
                baseViewModel.hideLoading();
                ToastUtils.showShort("提交失败:" + th2.getMessage(), new Object[0]);
                break;
        }
        return Unit.INSTANCE;
    }
}
