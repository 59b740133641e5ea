/*
 * Kotlin one-argument callback for a failed request on an ActionViewModel. It hides the view
 * model's loading indicator, then shows a short toast made of a fixed prefix and the Throwable's
 * message.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorToastCallback implements Function1 {
    public final int kind;
    public final ActionViewModel target;

    public ErrorToastCallback(ActionViewModel actionViewModel, int i) {
        this.kind = i;
        this.target = actionViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 uses the first prefix; any other value falls to default and gets the second. The
        // argument is cast to Throwable in both branches.
        switch (this.kind) {
            case 0:
                Throwable err = (Throwable) obj;
                BaseViewModel baseViewModel = this.target;
                baseViewModel.hideLoading();
                ToastUtils.showShort("操作失败:" + err.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            default:
                Throwable err2 = (Throwable) obj;
                BaseViewModel baseViewModel2 = this.target;
                baseViewModel2.hideLoading();
                ToastUtils.showShort("获取失败:" + err2.getMessage(), new Object[0]);
                return Unit.INSTANCE;
        }
    }
}
