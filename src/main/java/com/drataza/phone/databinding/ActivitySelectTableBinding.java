/*
 * Binds a layout whose LinearLayout root holds two RecyclerViews, a MaterialToolbar and a
 * MaterialTextView to final fields. inflate creates the tree and passes its root to bind. bind
 * looks the four ids up in order and builds the binding only when all exist; the first missing one
 * ends bind with a NullPointerException naming it.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySelectTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The two RecyclerView fields have the same type and differ only by id, recycler_list and
     * recycler_selected. bind checks only presence and type, so swapping the ids in the layout
     * would swap the fields with no error.
     */
    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final RecyclerView recyclerSelected;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Bound from R.id.tv_confim; the field and the id use the same spelling, and the lookup
     * succeeds only if the layout id matches it exactly.
     */
    @NonNull
    public final MaterialTextView tvConfim;

    private ActivitySelectTableBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerSelected,
            @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvConfim) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.recyclerSelected = recyclerSelected;
        this.toolbar = toolbar;
        this.tvConfim = tvConfim;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply the layout params, while the
        // returned view stays the layout root.
        View root = inflater.inflate(R.layout.activity_select_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectTableBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.recycler_selected;
            RecyclerView recyclerSelected = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSelected == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Last lookup. If only tv_confim is missing, the three earlier lookups succeed and id
            // still equals R.id.tv_confim when the break fires.
            id = R.id.tv_confim;
            MaterialTextView tvConfim = ViewBindings.findChildViewById(rootView, id);
            if (tvConfim == null) {
                break missingId;
            }

            return new ActivitySelectTableBinding((LinearLayout) rootView, recyclerList,
                    recyclerSelected, toolbar, tvConfim);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
