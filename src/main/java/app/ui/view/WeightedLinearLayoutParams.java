package app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * LinearLayout params extended with an optional scroll effect, an interpolator and a gravity mode
 * read from XML attributes.
 */
public final class WeightedLinearLayoutParams extends LinearLayout.LayoutParams {
    public AppBarLayout.ChildScrollEffect animationDefinition;
    public Interpolator interpolator;
    /**
     * Params built in code keep 1. When inflated, a missing attribute yields 0 instead.
     */
    public int gravityMode = 1;

    public WeightedLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.AppBarLayout_Layout);
        // The styleable indices are named: aapt numbers them by attribute id.
        this.gravityMode = typedArrayObtainStyledAttributes.getInt(R.styleable.AppBarLayout_Layout_layout_scrollFlags, 0);
        // Only attribute value 1 creates the effect; any other value, or none, leaves it null.
        this.animationDefinition = typedArrayObtainStyledAttributes.getInt(R.styleable.AppBarLayout_Layout_layout_scrollEffect, 0) == 1 ? new AppBarLayout.CompressChildScrollEffect() : null;
        // The interpolator stays null unless the attribute is present.
        if (typedArrayObtainStyledAttributes.hasValue(R.styleable.AppBarLayout_Layout_layout_scrollInterpolator)) {
            this.interpolator = AnimationUtils.loadInterpolator(context, typedArrayObtainStyledAttributes.getResourceId(R.styleable.AppBarLayout_Layout_layout_scrollInterpolator, 0));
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
