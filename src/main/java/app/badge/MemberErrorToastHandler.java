/*
 * Failure callback for TaskFormViewModel that hides the loading state and shows a short toast with
 * the throwable's message. Kind 0 uses the add-failure prefix "添加失败:", and any other kind uses the
 * prefix for failing to fetch staff information.
 */
package app.badge;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemberErrorToastHandler implements Function1 {
    public final int kind;
    public final TaskFormViewModel viewModel;

    public MemberErrorToastHandler(TaskFormViewModel taskFormViewModel, int i) {
        this.kind = i;
        this.viewModel = taskFormViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                this.viewModel.hideLoading();
                // If the throwable carries no message, string concatenation appends the text null
                // after the prefix.
                ToastUtils.showShort("添加失败:" + it.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) obj;
                this.viewModel.hideLoading();
                ToastUtils.showShort("获取人员信息失败:" + it2.getMessage(), new Object[0]);
                return Unit.INSTANCE;
        }
    }
}
