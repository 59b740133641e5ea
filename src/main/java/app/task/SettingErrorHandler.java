/*
 * Error callback for ChasingDishesViewModel requests. It always hides the loading indicator, and
 * for kind 0 only it also shows a short toast.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingErrorHandler implements Function1 {
    public final int kind;
    public final ChasingDishesViewModel owner;

    public SettingErrorHandler(ChasingDishesViewModel chasingDishesViewModel, int i) {
        this.kind = i;
        this.owner = chasingDishesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        BaseViewModel baseViewModel = this.owner;
        // Kind 0 toasts the setting-failed prefix plus the throwable's message. Any other kind
        // drops the throwable without a toast after hiding the loading indicator.
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                baseViewModel.hideLoading();
                ToastUtils.showShort("设置失败:" + th.getMessage(), new Object[0]);
                break;
            default:
                Throwable th2 = (Throwable) obj;
                baseViewModel.hideLoading();
                break;
        }
        return Unit.INSTANCE;
    }
}
