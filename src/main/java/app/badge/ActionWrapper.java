/*
 * Wraps a no-argument callback so it can be passed wherever a Function0 is expected. Invoking it
 * runs the wrapped action once and returns Unit, and both switch branches do exactly this whatever
 * kind holds.
 */
package app.badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionWrapper(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Function0 record = action;
                    record.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 handle = action;
                    handle.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
