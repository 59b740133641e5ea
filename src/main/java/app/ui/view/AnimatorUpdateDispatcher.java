/*
 * Routes each ValueAnimator frame to one of five widgets chosen by mode, applying the animated
 * value to it. target holds the widget, and both its type and the animator's value type must match
 * the mode: modes 0 and 3 expect Integer values and the rest expect Float. Mode 0 sets a
 * collapsing toolbar's scrim alpha, 1 sets shadow progress on the bottom sheet's q, 2 updates
 * slider label drawables, 3 scrolls a tab row horizontally, and any other mode passes the value to
 * C0.p on a TextInputLayout.
 */
package app.ui.view;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;

import anim.BezierEasing;
import label.LabelDrawable;
import shape.ProgressShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ProgressShapeDrawable progressShapeDrawable;
        switch (this.mode) {
            case 0:
                ((CollapsingToolbarLayout) this.target).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 1:
                float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // When q is null the frame is dropped without an error.
                if (bottomSheetBehavior.q != null) {
                    progressShapeDrawable = bottomSheetBehavior.q;
                    progressShapeDrawable.setShadowProgress(progress);
                    break;
                }
                break;
            case 2:
                float labelProgress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                com.google.android.material.slider.c slider = (com.google.android.material.slider.c) this.target;
                Iterator it = slider.s.iterator();
                while (it.hasNext()) {
                    LabelDrawable labelDrawable = (LabelDrawable) it.next();
                    // Start and end progress both take the current value, and the eased value is
                    // computed from it with fixed curve arguments.
                    labelDrawable.scale = 1.2f;
                    labelDrawable.startProgress = labelProgress;
                    labelDrawable.endProgress = labelProgress;
                    labelDrawable.easedProgress = BezierEasing.ease(0.0f, 1.0f, 0.19f, 1.0f, labelProgress);
                    labelDrawable.invalidateSelf();
                }
                // The slider is invalidated once after the loop, so all labels redraw together on
                // the next animation frame.
                ViewCompat.postInvalidateOnAnimation(slider);
                break;
            case 3:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                break;
            default:
                ((TextInputLayout) this.target).C0.p(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
        }
    }
}
