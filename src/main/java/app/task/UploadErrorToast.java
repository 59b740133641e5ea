/*
 * Error callback for a PatrolStateHolder: on failure it hides the loading indicator and shows a
 * short toast with a fixed prefix followed by the throwable's message. Kind 0 and any other kind
 * differ only in that prefix.
 */
package app.task;


import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadErrorToast implements Function1 {
    public final int kind;
    public final PatrolStateHolder owner;

    public UploadErrorToast(PatrolStateHolder patrolOwner, int kind) {
        this.kind = kind;
        this.owner = patrolOwner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PatrolStateHolder patrolOwner = this.owner;
        switch (this.kind) {
            case 0: {
                Throwable e = (Throwable) obj;
                // Hiding the loading indicator first means a failed request does not leave it on
                // screen.
                patrolOwner.hideLoading();
                // If the throwable has no message, string concatenation shows the prefix followed
                // by the text null.
                ToastUtils.showShort("上传失败:" + e.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            }
            default: {
                Throwable e = (Throwable) obj;
                patrolOwner.hideLoading();
                ToastUtils.showShort("提交失败:" + e.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            }
        }
    }
}
