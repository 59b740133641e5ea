/*
 * Frame layout params that also carry an int and a float, read from the collapseMode and
 * collapseParallaxMultiplier layout attributes of CollapsingToolbarLayout. They default to 0 and
 * 0.5 when absent or not read.
 */
package app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;

public final class WeightedFrameLayoutParams extends FrameLayout.LayoutParams {
    /**
     * Declaring gravity here hides FrameLayout.LayoutParams.gravity. Code typed against the
     * superclass reads the inherited field, which super(context, attrs) fills from layout_gravity,
     * and not this one.
     */
    public int gravity;
    public float weight;

    public WeightedFrameLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
        this.weight = 0.5f;
    }

    public WeightedFrameLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
        this.weight = 0.5f;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CollapsingToolbarLayout_Layout);
        this.gravity = typedArrayObtainStyledAttributes.getInt(R.styleable.CollapsingToolbarLayout_Layout_layout_collapseMode, 0);
        this.weight = typedArrayObtainStyledAttributes.getFloat(R.styleable.CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier, 0.5f);
        typedArrayObtainStyledAttributes.recycle();
    }

    public WeightedFrameLayoutParams() {
        // -1 is MATCH_PARENT for both width and height.
        super(-1, -1);
        this.gravity = 0;
        this.weight = 0.5f;
    }
}
