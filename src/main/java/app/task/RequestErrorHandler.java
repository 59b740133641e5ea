package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback of BaseViewModel.request: clears the loading message and toasts the action name
 * with the error message.
 */
public final class RequestErrorHandler implements Function1 {
    public final int kind;
    public final String actionName;
    public final BaseViewModel owner;

    public RequestErrorHandler(int i, String str, BaseViewModel baseViewModel) {
        this.kind = i;
        this.actionName = str;
        this.owner = baseViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.owner.clearMessage();
        ToastUtils.showShort(this.actionName + "失败:" + th.getMessage(), new Object[0]);
        return Unit.INSTANCE;
    }
}
