/*
 * Error callback that takes a Throwable. It clears the view model's loading message, then shows a
 * short toast made of a fixed prefix and the throwable's message.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorToastHandler3 implements Function1 {
    public final int kind;
    public final DishSearchViewModel viewModel;

    public ErrorToastHandler3(DishSearchViewModel dishSearchViewModel, int i) {
        this.kind = i;
        this.viewModel = dishSearchViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Throwable it = (Throwable) obj;
        DishSearchViewModel dishSearchViewModel = this.viewModel;
        // kind 0 uses the first prefix, and any other value falls to the default prefix. A null
        // throwable message shows as the text null.
        switch (i) {
            case 0:
                dishSearchViewModel.clearMessage();
                ToastUtils.showShort("删除失败:" + it.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            default:
                dishSearchViewModel.clearMessage();
                ToastUtils.showShort("获取失败:" + it.getMessage(), new Object[0]);
                return Unit.INSTANCE;
        }
    }
}
