/*
 * Reports a failed ReportViewModel request by hiding the loading state and then showing a short
 * toast. The toast is a fixed prefix followed by the error message, and kind 0 and any other kind
 * use different prefixes.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorToastCallback2 implements Function1 {

    public final int kind;
    public final ReportViewModel host;

    public ErrorToastCallback2(ReportViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        BaseViewModel host = this.host;
        switch (kind) {
            case 0:
                {
                    Throwable error = (Throwable) value;
                    // Loading is hidden before the toast. A null message is appended as the text
                    // null by string concatenation.
                    host.hideLoading();
                    ToastUtils.showShort("\u6dfb\u52a0\u5931\u8d25:" + error.getMessage(), new Object[0]);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable error = (Throwable) value;
                    host.hideLoading();
                    ToastUtils.showShort("\u8bbe\u7f6e\u5931\u8d25:" + error.getMessage(), new Object[0]);
                    return Unit.INSTANCE;
                }
        }
    }
}
