/*
 * Failure callback for RecordListViewModel that hides the loading state and shows a short toast
 * with the throwable's message. Kind 0 uses the delete-failure prefix "删除失败:" and every other kind
 * uses the fetch-failure prefix "获取失败:".
 */
package app.badge;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorToastHandler implements Function1 {
    public final int kind;
    public final RecordListViewModel viewModel;

    public ErrorToastHandler(RecordListViewModel recordListViewModel, int i) {
        this.kind = i;
        this.viewModel = recordListViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                this.viewModel.hideLoading();
                // If the throwable has no message, string concatenation puts the text null after
                // the prefix.
                ToastUtils.showShort("删除失败:" + it.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) obj;
                this.viewModel.hideLoading();
                ToastUtils.showShort("获取失败:" + it2.getMessage(), new Object[0]);
                return Unit.INSTANCE;
        }
    }
}
