/*
 * Failure handlers for SharedItemsViewModel requests. Each takes the Throwable, hides the owner's
 * loading state and toasts a fixed prefix followed by the exception message. Kind 0 has its own
 * prefix, and every other kind value shares the default branch and its prefix.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapErrorHandler implements Function1 {
    public MapErrorHandler(SharedItemsViewModel viewModel, int index) {
        this.kind = index;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Throwable value = (Throwable) p1;
                SharedItemsViewModel wrapper = this.owner;
                wrapper.hideLoading();
                // A null message is concatenated as the text null.
                String suffix = value.getMessage();
                ToastUtils.showShort("获取桌位列表失败:" + suffix, new Object[0]);
                return Unit.INSTANCE;
            }
            default: {
                Throwable value = (Throwable) p1;
                SharedItemsViewModel wrapper = this.owner;
                wrapper.hideLoading();
                String suffix = value.getMessage();
                ToastUtils.showShort("更新桌名映射失败:" + suffix, new Object[0]);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final SharedItemsViewModel owner;
}
