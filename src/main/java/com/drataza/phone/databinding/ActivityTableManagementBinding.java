/*
 * Inflates or wraps the activity_table_management layout and holds typed references to its
 * RecyclerView and MaterialToolbar under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order, checks that it is present, and only then
 * builds the object through the private constructor, so every field of a returned binding is set.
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

public final class ActivityTableManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTableManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.mRv = mRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is attached nowhere; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_table_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableManagementBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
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

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityTableManagementBinding((ConstraintLayout) rootView, mRv, toolbar);
    }
    // Reached only after a break, when id holds the first missing child in check order, so with
    // both mRv and toolbar absent the message names mRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
