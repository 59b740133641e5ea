/*
 * Passes the animator's Float fraction as progress to a shape drawable. When the app bar's
 * drawable D is also a ProgressShapeDrawable, it gets the same progress, so both move in step.
 */
package app.ui.view;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

import shape.ProgressShapeDrawable;

public final class AppBarOffsetAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ProgressShapeDrawable shapeDrawable;

    public AppBarOffsetAnimator(AppBarLayout appBar, ProgressShapeDrawable progressShapeDrawable) {
        this.appBar = appBar;
        this.shapeDrawable = progressShapeDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.H;
        // Throws NullPointerException here if appBar is null, before any progress is set.
        this.appBar.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.shapeDrawable.setProgress(floatValue);
        Drawable drawable = this.appBar.D;
        // instanceof is false for a null D, so no separate null check is needed.
        if (drawable instanceof ProgressShapeDrawable) {
            ((ProgressShapeDrawable) drawable).setProgress(floatValue);
        }
        Iterator it = this.appBar.z.iterator();
        if (it.hasNext()) {
            com.bumptech.glide.j_2.c(it.next());
            throw null;
        }
    }
}
