/*
 * Handles a submitted search string by closing the expanded state and passing the text to
 * onSubmit. mode changes only the order of those two steps and whether empty text is forwarded.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchSubmitAction implements Function1 {
    public final int mode;
    public final Function1 onSubmit;
    public final MutableState expandedState;

    public SearchSubmitAction(Function1 onSubmit, MutableState expandedState, int mode) {
        this.mode = mode;
        this.onSubmit = onSubmit;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        // The input must be a String. Mode 2 calls length() on it, so null fails there, while the
        // other modes pass null straight to onSubmit.
        String it = (String) p0;
        switch (mode) {
            case 0:
                expandedState.setValue(false);
                onSubmit.invoke(it);
                return Unit.INSTANCE;
            // This is the only mode that submits before closing, so onSubmit runs while
            // expandedState still holds its earlier value.
            case 1:
                onSubmit.invoke(it);
                expandedState.setValue(false);
                return Unit.INSTANCE;
            case 2:
                expandedState.setValue(false);
                // Empty input only closes, it is not submitted
                if (it.length() > 0) {
                    onSubmit.invoke(it);
                }
                return Unit.INSTANCE;
            case 3:
                expandedState.setValue(false);
                onSubmit.invoke(it);
                return Unit.INSTANCE;
            default:
                expandedState.setValue(false);
                onSubmit.invoke(it);
                return Unit.INSTANCE;
        }
    }
}
