/*
 * Kotlin one-argument failure callback for DeskViewModel work. invoke casts its argument to
 * Throwable, hides the view model's loading indicator, and then shows a short toast made of a
 * label and the throwable's message. switching_field is fixed at construction and picks the label:
 * 0 is edit failed, 1 is delete failed, and any other value, for example 2, is failed to fetch
 * table info.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OperationErrorHandler implements Function1 {
    public final int switching_field;
    public final DeskViewModel viewModel;

    public OperationErrorHandler(DeskViewModel deskviewmodel, int i) {
        this.switching_field = i;
        this.viewModel = deskviewmodel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        DeskViewModel deskviewmodel = this.viewModel;
        switch (i) {
            case 0:
                // Any argument that is not a Throwable fails this cast with a ClassCastException,
                // and hideLoading is then never reached.
                Throwable it = (Throwable) obj;
                deskviewmodel.hideLoading();
                ToastUtils.showShort("编辑失败:" + it.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            case 1:
                Throwable it2 = (Throwable) obj;
                deskviewmodel.hideLoading();
                ToastUtils.showShort("删除失败:" + it2.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            default:
                Throwable it3 = (Throwable) obj;
                deskviewmodel.hideLoading();
                ToastUtils.showShort("获取桌位信息失败:" + it3.getMessage(), new Object[0]);
                return Unit.INSTANCE;
        }
    }
}
