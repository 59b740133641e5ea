/*
 * Adapts a stored Function1 callback to several argument shapes. The kind index is fixed at
 * construction and chooses the branch. invoke casts its argument to the type that kind expects,
 * then either forwards it, converts it or logs it before passing a result to the callback.
 */
package app.task;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.AppLog;

public final class CallbackDispatcher2 implements Function1 {
    public CallbackDispatcher2(Function1 callback, int index) {
        this.kind = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0 to 4 each have their own branch. Any other value, including a negative one,
        // falls through to the default enum-ordinal branch.
        switch (kind) {
            case 0: {
                Throwable value = (Throwable) p1;
                Function1 completionListener = this.callback;
                AppLog.logError(value, "检查版本失败");
                // On failure the callback still gets an answer: it receives false right after the
                // error is logged.
                completionListener.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                return this.callback.invoke(p1);
            }
            case 2: {
                // The Integer is an enum ordinal. For example, 1 becomes
                // OperationListState.values()[1]. An ordinal outside the enum's range throws
                // ArrayIndexOutOfBoundsException.
                int index = ((Integer) p1).intValue();
                this.callback.invoke(OperationListState.values()[index]);
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (Context) p1;
                // The callback's result is cast to View, so a callback returning anything else
                // fails here with ClassCastException.
                return (View) this.callback.invoke(context);
            }
            case 4: {
                View view = (View) p1;
                this.callback.invoke(view);
                return Unit.INSTANCE;
            }
            default: {
                int index = ((Integer) p1).intValue();
                this.callback.invoke(ListModel.values()[index]);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Function1 callback;
}
