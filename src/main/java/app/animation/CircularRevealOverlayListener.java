/*
 * Swaps a circular reveal overlay in and out around an animation. The widget shows the given
 * drawable as its reveal overlay only while the animation runs. The listener sets the overlay when
 * the animation starts and sets it back to null when the animation ends, which also happens after
 * a cancel.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * The overlay is attached to the widget only between the start and end callbacks of one animation.
 */
public final class CircularRevealOverlayListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealWidget;
    public final Drawable overlay;

    public CircularRevealOverlayListener(CircularRevealWidget revealWidget, Drawable drawable) {
        super();
        this.revealWidget = revealWidget;
        this.overlay = drawable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        revealWidget.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        revealWidget.setCircularRevealOverlayDrawable(overlay);
    }
}
