/*
 * Error handlers for AppUpdateViewModel calls. Each kind takes the Throwable, hides the owner's
 * loading state and shows a short toast made of a fixed prefix plus the exception message. Kinds 0
 * and 1 differ only in the prefix. Every other kind also logs the error before the toast.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.AppLog;

public final class ErrorToastHandler2 implements Function1 {
    public ErrorToastHandler2(AppUpdateViewModel viewModel, int index) {
        this.kind = index;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
            {
                Throwable value = (Throwable) p1;
                AppUpdateViewModel request = this.owner;
                request.hideLoading();
                // getMessage may return null, and string concatenation then shows the text null
                // after the prefix.
                String suffix = value.getMessage();
                ToastUtils.showShort("调用失败:" + suffix, new Object[0]);
                return Unit.INSTANCE;
            }
            case 1:
            {
                Throwable value = (Throwable) p1;
                AppUpdateViewModel request = this.owner;
                request.hideLoading();
                String suffix = value.getMessage();
                ToastUtils.showShort("退出失败:" + suffix, new Object[0]);
                return Unit.INSTANCE;
            }
            default:
            {
                Throwable value = (Throwable) p1;
                AppUpdateViewModel request = this.owner;
                request.hideLoading();
                // Only this branch writes the Throwable to AppLog, so kinds other than 0 and 1
                // leave a log record as well as a toast.
                AppLog.logError(value, "获取版本信息失败");
                String suffix = value.getMessage();
                ToastUtils.showShort("获取版本信息失败:" + suffix, new Object[0]);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final AppUpdateViewModel owner;
}
