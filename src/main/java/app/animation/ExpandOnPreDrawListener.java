/*
 * Defers an expand or collapse of a view until just before it is next drawn, then runs it once.
 * The listener removes itself on its first pre-draw callback. It then calls onExpandedStateChange
 * only if the behavior's current state still equals the state expected when it was registered.
 */
package app.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import app.ui.widget.FloatingActionButtonBase;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int expectedState;
    public final FloatingActionButtonBase anchor;

    public ExpandOnPreDrawListener(ExpandableBehavior behavior, View view, int expectedState, FloatingActionButtonBase anchor) {
        this.behavior = behavior;
        this.view = view;
        this.expectedState = expectedState;
        this.anchor = anchor;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        // Unregistering first makes this a one-shot callback, even when the state check below
        // fails.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (behavior.currentState == expectedState) {
            FloatingActionButtonBase localAnchor = this.anchor;
            // The anchor FAB is passed as the dependency, and animation is off.
            behavior.onExpandedStateChange((View) localAnchor, view, ((FloatingActionButton) localAnchor).w.b, false);
        }
        // Returning false cancels the current draw pass.
        return false;
    }
}
