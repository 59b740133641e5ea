/*
 * Click handler for a text input. It trims the current text and either hands it to the submit
 * callback or raises an error flag. Both the text and the error flag are MutableState objects
 * owned by the caller.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class InputSubmitAction implements Function0 {
    public final boolean required;

    public final Function1 onSubmit;

    public final MutableState textState;

    public final MutableState errorState;

    @Override
    public final Object invoke() {
        // Trimming comes first, so text made only of spaces, such as "  ", counts as blank. When
        // the field is not required, that text is submitted as "".
        String string = StringsKt.trim((String) this.textState.getValue()).toString();
        // A required field that is blank only raises the error flag
        if (!this.required || (string.length() != 0)) {
            this.onSubmit.invoke(string);
        } else {
            this.errorState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public InputSubmitAction(boolean required, Function1 onSubmit, MutableState textState, MutableState errorState) {
        this.required = required;
        this.onSubmit = onSubmit;
        this.textState = textState;
        this.errorState = errorState;
    }
}
