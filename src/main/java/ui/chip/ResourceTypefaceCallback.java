/*
 * Receives the result of an asynchronous font load and reacts according to kind. For a Chip, a
 * loaded font reapplies the text and triggers relayout and redraw, and a failure is ignored. For a
 * text helper, a failure or an asynchronous success sets the helper's flag e and calls a() on the
 * object returned by f.get(), if that is non-null.
 */
package ui.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.g0_2;
import com.google.android.material.internal.h0_2;

import fonts.FontCallback;

public final class ResourceTypefaceCallback extends FontCallback {
    // 0: target is a Chip; otherwise target is a text helper
    public final int kind;
    public final Object target;

    public ResourceTypefaceCallback(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override // fonts.FontCallback
    public final void onFontRetrievalFailed(int i) {
        switch (this.kind) {
            case 0:
                // A failed load leaves the chip's current typeface and text as they are.
                return;
            default:
                h0_2 textHelper = (h0_2) this.target;
                textHelper.e = true;
                g0_2 textDelegate = (g0_2) textHelper.f.get();
                if (textDelegate != null) {
                    textDelegate.a();
                    return;
                }
                return;
        }
    }

    @Override // fonts.FontCallback
    public final void onFontRetrieved(Typeface typeface, boolean isSynchronous) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Chip chip = (Chip) obj;
                ButtonLambdas buttonLambdas = chip.c;
                // Setting the text again makes the chip re-measure with the new typeface. If the
                // drawable's drawText is set, its text is used instead of the view's own text.
                // requestLayout follows because the width may change.
                chip.setText(buttonLambdas.drawText ? buttonLambdas.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A font delivered synchronously returns without setting the flag or notifying the
                // object.
                if (isSynchronous) {
                    return;
                }
                h0_2 textHelper = (h0_2) obj;
                textHelper.e = true;
                g0_2 textDelegate = (g0_2) textHelper.f.get();
                if (textDelegate != null) {
                    textDelegate.a();
                    return;
                }
                return;
        }
    }
}
