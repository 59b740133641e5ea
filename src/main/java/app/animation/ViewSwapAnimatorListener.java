/*
 * Swaps which of two views shows, with the `entering` flag choosing which animation phase acts.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Entering acts only at animation start, and leaving acts only at animation end.
 */
public final class ViewSwapAnimatorListener extends AnimatorListenerAdapter {
    public final boolean entering;
    public final View fromView;
    public final View toView;

    public ViewSwapAnimatorListener(boolean entering, View fromView, View toView) {
        super();
        this.entering = entering;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!entering) {
            // 4 is View.INVISIBLE, which keeps the view's layout space.
            fromView.setVisibility(4);
            View toView = this.toView;
            toView.setAlpha(1.0F);
            toView.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (entering) {
            fromView.setVisibility(0);
            View toView = this.toView;
            // The alpha is reset to 0 so that toView can later be faded in.
            toView.setAlpha(0.0F);
            toView.setVisibility(4);
        }
    }
}
