/*
 * Turns a failed dish action into user feedback. When invoked with the Throwable, it hides the
 * view model's loading state and shows a short toast whose prefix depends on actionType.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DishActionErrorHandler implements Function1 {
    public final int actionType;
    public final BaseViewModel controller;

    public DishActionErrorHandler(BaseViewModel dishActionViewModel, int actionType) {
        this.actionType = actionType;
        this.controller = dishActionViewModel;
    }

    @Override
    public final Object invoke(Object errorArg) {
        Throwable error = (Throwable) errorArg;
        // Case 0 reports a failed hurry request, and any other actionType reports a failed serve.
        // A null error message is concatenated as the text null.
        switch (this.actionType) {
            case 0:
                BaseViewModel baseViewModel = this.controller;
                baseViewModel.hideLoading();
                ToastUtils.showShort("催菜失败:" + error.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            default:
                BaseViewModel baseViewModel2 = this.controller;
                baseViewModel2.hideLoading();
                ToastUtils.showShort("上桌失败:" + error.getMessage(), new Object[0]);
                return Unit.INSTANCE;
        }
    }
}
