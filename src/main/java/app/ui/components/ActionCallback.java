/*
 * Turns a no-argument action into a one-argument callback: invoke only casts what it receives,
 * then runs the stored action and returns Unit.
 */
package app.ui.components;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.geometry.Offset;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Lambda — simple action callback
public final class ActionCallback implements Function1 {
    public final int kind;
    public final Function0 action;

    public ActionCallback(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function0 function0 = this.action;
        // Kind 0 casts the argument to KeyboardActionScope, 1 to Offset and any other value to
        // String; a non-null argument of another type throws ClassCastException before the action
        // runs.
        switch (i) {
            case 0:
                KeyboardActionScope KeyboardActions = (KeyboardActionScope) obj;
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                Offset offset = (Offset) obj;
                function0.invoke();
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
