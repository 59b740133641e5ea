/*
 * Binds a layout whose LinearLayout root holds a TextInputEditText, a nested LinearLayout, a
 * RecyclerView and a MaterialToolbar, each exposed as a final field. inflate creates the tree and
 * passes its root to bind. bind looks up the four ids in order and builds the binding only when
 * all are present; otherwise it throws, naming the first id that is missing.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySearchDishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText etSearch;

    /**
     * A LinearLayout found below the root, separate from rootView even though both have the same
     * type. getRoot returns the root, not this view.
     */
    @NonNull
    public final LinearLayout llDish;

    @NonNull
    public final RecyclerView recyclerDish;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivitySearchDishBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText etSearch, @NonNull LinearLayout llDish,
            @NonNull RecyclerView recyclerDish, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.llDish = llDish;
        this.recyclerDish = recyclerDish;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchDishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchDishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. With attachToParent true,
        // a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_search_dish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchDishBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookup order decides the reported id: if et_search and toolbar are both absent, the
            // message names et_search and the later lookups never run.
            id = R.id.et_search;
            TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_dish;
            LinearLayout llDish = ViewBindings.findChildViewById(rootView, id);
            if (llDish == null) {
                break missingId;
            }

            id = R.id.recycler_dish;
            RecyclerView recyclerDish = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDish == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all four lookups. A root of another type throws
            // ClassCastException instead of the missing-view message.
            return new ActivitySearchDishBinding((LinearLayout) rootView, etSearch, llDish,
                    recyclerDish, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
