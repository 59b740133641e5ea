/*
 * Shows a view when an entering animation starts, and hides it once a leaving animation ends.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Each instance acts in only one phase: the start callback when entering is true, or the end
 * callback when it is false.
 */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean entering;
    public final View view;

    public VisibilityAnimatorListener(boolean entering, View view) {
        super();
        this.entering = entering;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!entering) {
            // INVISIBLE (4) keeps the view's layout space, unlike GONE.
            view.setVisibility(4);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (entering) {
            view.setVisibility(0);
        }
    }
}
