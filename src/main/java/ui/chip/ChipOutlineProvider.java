/*
 * Supplies a view's outline from one of three sources, chosen by kind: a Chip's drawable, a
 * rounded rectangle, or a path. If the source has nothing usable, the outline is left untouched;
 * the Chip case instead sets alpha to 0.
 */
package ui.chip;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import shapes.CollapsibleList;
import shapes.PathCollapsibleList;
import shapes.RoundRectOutline;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    // selects which type the target is: Chip, RoundRectOutline or PathCollapsibleList
    public final int kind;
    /**
     * Cast according to kind. A mismatched pair throws ClassCastException when the outline is
     * requested.
     */
    public final Object target;

    public ChipOutlineProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ButtonLambdas buttonLambdas = ((Chip) obj).c;
                // Without the chip's drawable in field c, the outline alpha is set to 0, so no
                // shadow is visible.
                if (buttonLambdas != null) {
                    buttonLambdas.getOutline(outline);
                    return;
                } else {
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundRectOutline roundRectOutline = (RoundRectOutline) obj;
                // A null shape or empty bounds leaves the outline unset. The float bounds are
                // truncated to int, so a left edge of 10.7 becomes 10.
                if (roundRectOutline.shape != null && !roundRectOutline.bounds.isEmpty()) {
                    RectF rectF = roundRectOutline.bounds;
                    outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, roundRectOutline.cornerRadius);
                    return;
                }
                return;
            // Every kind other than 0 and 1 takes this branch. An empty path is not applied.
            default:
                CollapsibleList collapsibleList = (PathCollapsibleList) obj;
                if (!collapsibleList.shapePath.isEmpty()) {
                    outline.setPath(collapsibleList.shapePath);
                    return;
                }
                return;
        }
    }
}
