/*
 * Binds the pop_home_state layout: a ConstraintLayout holding a RecyclerView and a table-number
 * text view. Inflation passes the tree to bind, which finds both children by ID and then builds
 * the binding. If a child is missing, a NullPointerException reports the first missing ID.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for pop_home_state.xml.
 */
public final class PopHomeStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only stored here, so the caller must give it an adapter and a layout manager before it
   * displays items.
   */
  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final MaterialTextView tvTableNum;

  private PopHomeStateBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mRv,
      @NonNull MaterialTextView tvTableNum) {
    this.rootView = rootView;
    this.mRv = mRv;
    this.tvTableNum = tvTableNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into params until the
    // caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_home_state, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, because the view is attached by
      // addView rather than by inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeStateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // With only two lookups, the exception names mRv if the list is absent, and otherwise
    // tv_table_num.
    missingId: {
      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.tv_table_num;
      MaterialTextView tvTableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNum == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups, so a root of another type fails here
      // with ClassCastException.
      return new PopHomeStateBinding((ConstraintLayout) rootView, mRv, tvTableNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
