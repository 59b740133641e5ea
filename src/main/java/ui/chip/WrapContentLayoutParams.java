/*
 * Margin layout params with width and height both WRAP_CONTENT (-2).
 */
package ui.chip;

import android.view.ViewGroup;

public final class WrapContentLayoutParams extends ViewGroup.MarginLayoutParams {
    public WrapContentLayoutParams() {
        super(-2, -2);
    }
}
