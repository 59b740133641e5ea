/*
 * Runs one of three deferred tasks, chosen by mode, on three untyped fields. Mode 0 steps an app
 * bar fling: while the OverScroller still moves, it applies the new Y and reposts itself for the
 * next frame. When the scroller stops, it calls the base behavior's n and, if the bar's t is set,
 * calls e. Mode 1 anchors a view in a FrameLayout. Any other mode posts the child runnable on a
 * TaskRunner and attaches the returned handle to a DispatchQueue.
 */
package app.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import dispatch.DispatchQueue;
import dispatch.QueueOps;
import header.HeaderAnchor;
import runner.TaskRunner;
import task.TaskHandle;

public final class DeferredAppBarRunnable implements Runnable {
    public final int mode;
    public final Object behaviorHolder;
    public final Object parentView;
    public final Object childView;

    public DeferredAppBarRunnable(Object behavior, Object parent, Object child, int i) {
        this.mode = i;
        this.behaviorHolder = behavior;
        this.parentView = parent;
        this.childView = child;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object parent = this.parentView;
        Object holder = this.behaviorHolder;
        Object child = this.childView;
        switch (i) {
            case 0:
                View view = (View) child;
                if (view == null) {
                    return;
                }
                // holder must be both a HeaderScrollBehavior and an AppBarLayout.BaseBehavior, and
                // child must be an AppBarLayout, because the finish path casts them.
                HeaderScrollBehavior headerBehavior = (HeaderScrollBehavior) holder;
                OverScroller overScroller = headerBehavior.scroller;
                if (overScroller == null) {
                    return;
                }
                // Keep flinging while the scroller runs, then settle the app bar
                if (overScroller.computeScrollOffset()) {
                    headerBehavior.applyScroll((CoordinatorLayout) parent, view, headerBehavior.scroller.getCurrY());
                    // Reposts this same object, so the loop ends only when the scroller stops, the
                    // child is null or the scroller field is null.
                    ViewCompat.postOnAnimation(view, this);
                    return;
                }
                AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parent;
                AppBarLayout appBarLayout = (AppBarLayout) view;
                baseBehavior.n(coordinatorLayout, appBarLayout);
                if (appBarLayout.t) {
                    appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.k(coordinatorLayout)));
                    return;
                }
                return;
            case 1:
                HeaderAnchor anchor = (HeaderAnchor) holder;
                View anchorView = (View) child;
                FrameLayout frameLayout = (FrameLayout) parent;
                anchor.anchorTo(anchorView, frameLayout);
                return;
            default:
                DispatchQueue queue = (DispatchQueue) parent;
                TaskHandle handle = ((TaskRunner) holder).post((Runnable) child);
                // The task is already posted when this check runs, so a null queue throws only
                // after the work has gone to the runner.
                queue.getClass();
                QueueOps.attach(queue, handle);
                return;
        }
    }
}
