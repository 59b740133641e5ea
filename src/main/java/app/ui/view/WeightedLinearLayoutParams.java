package app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import app.resources.attrs.AttrIdTables;
import app.media.TypedHolder;

/**
 * LinearLayout params extended with an optional TypedHolder, an interpolator and a gravity mode
 * read from XML attributes.
 */
public final class WeightedLinearLayoutParams extends LinearLayout.LayoutParams {
    public TypedHolder animationDefinition;
    public Interpolator interpolator;
    /**
     * Params built in code keep 1. When inflated, a missing attribute yields 0 instead.
     */
    public int gravityMode = 1;

    public WeightedLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttrIdTables.WeightedLinearLayoutStyleable);
        this.gravityMode = typedArrayObtainStyledAttributes.getInt(1, 0);
        // Only attribute value 1 creates the holder; any other value, or none, leaves it null.
        this.animationDefinition = typedArrayObtainStyledAttributes.getInt(0, 0) == 1 ? new TypedHolder(16, null) : null;
        // The interpolator stays null unless the attribute is present.
        if (typedArrayObtainStyledAttributes.hasValue(2)) {
            this.interpolator = AnimationUtils.loadInterpolator(context, typedArrayObtainStyledAttributes.getResourceId(2, 0));
        }
        // Recycle only after the last read from the TypedArray.
        typedArrayObtainStyledAttributes.recycle();
    }

    public WeightedLinearLayoutParams() {
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
        super(-1, -2);
    }

    public WeightedLinearLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLinearLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
