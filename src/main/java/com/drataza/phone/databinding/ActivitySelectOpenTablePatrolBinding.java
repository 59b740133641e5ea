/*
 * Binds a layout with a ConstraintLayout root holding a RecyclerView and a MaterialToolbar to
 * final fields. inflate creates the view tree and calls bind. bind needs both ids present before
 * it builds the binding, and throws naming the first one missing.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySelectOpenTablePatrolBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.mRv, an id that keeps the field's own name rather than a snake-case form.
     */
    @NonNull
    public final RecyclerView mRv;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivitySelectOpenTablePatrolBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mRv, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.mRv = mRv;
        this.toolbar = toolbar;
    }

    /**
     * Returns ConstraintLayout, matching the cast in bind, while the other bindings here return
     * LinearLayout. Changing the layout's root type means changing this type and that cast
     * together.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectOpenTablePatrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectOpenTablePatrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the layout's own ConstraintLayout. With attachToParent
        // true, a null parent throws from addView.
        View root = inflater.inflate(R.layout.activity_select_open_table_patrol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectOpenTablePatrolBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Only two lookups. A missing mRv is reported even when the toolbar is missing too,
            // because the break skips the rest.
            id = R.id.mRv;
            RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
            if (mRv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivitySelectOpenTablePatrolBinding((ConstraintLayout) rootView, mRv,
                    toolbar);
        }
        // Reached only through a break; id then holds R.id.mRv or R.id.toolbar, whichever failed
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
