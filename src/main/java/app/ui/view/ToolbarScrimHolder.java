/*
 * Wraps a CollapsingToolbarLayout reference as a ScrimOwner; the class body only stores the
 * layout.
 */
package app.ui.view;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarScrimHolder implements ScrimOwner {
    public final CollapsingToolbarLayout layout;

    public ToolbarScrimHolder(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.layout = collapsingToolbarLayout;
    }
}
