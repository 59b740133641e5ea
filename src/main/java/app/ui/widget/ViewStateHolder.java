/*
 * Pairs a view with a dirty flag that starts false and an int mode that starts at 0.
 */
package app.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * 视图状态持有者类
 */
public final class ViewStateHolder {
    @NonNull
    public final View view;

    public boolean dirty = false;

    public int mode = 0x00000000;

    public ViewStateHolder(@NonNull ExpandableWidget view) {
        // The cast throws ClassCastException if the widget is not a View.
        this.view = (View) view;
    }
}
