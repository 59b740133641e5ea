/*
 * Binds the item_operation layout, exposing four text views for a guest table name, an operation
 * time, an operation type and an operator. Both inflate overloads funnel into bind, which looks up
 * the four ids in a fixed order under a ConstraintLayout root. bind returns an immutable holder
 * when every view is found. On the first miss it throws a NullPointerException carrying the
 * missing id's resource name, so later ids are not checked.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvGuestTableName;

  @NonNull
  public final MaterialTextView tvOperateTime;

  @NonNull
  public final MaterialTextView tvOperateType;

  @NonNull
  public final MaterialTextView tvOperator;

  private ItemOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvGuestTableName, @NonNull MaterialTextView tvOperateTime,
      @NonNull MaterialTextView tvOperateType, @NonNull MaterialTextView tvOperator) {
    this.rootView = rootView;
    this.tvGuestTableName = tvGuestTableName;
    this.tvOperateTime = tvOperateTime;
    this.tvOperateType = tvOperateType;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to produce layout params, and attachToRoot is
    // false. This keeps the optional addView below as the single place where the root joins the
    // parent.
    View root = inflater.inflate(R.layout.item_operation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_guestTableName, tv_operateTime, tv_operateType and then tv_operator. A
    // layout missing both tv_operateTime and tv_operator therefore reports tv_operateTime.
    missingId: {
      id = R.id.tv_guestTableName;
      // The generic lookup is cast to MaterialTextView at this assignment. A view that exists
      // under the id but has another type throws ClassCastException rather than the missing-view
      // error.
      MaterialTextView tvGuestTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTableName == null) {
        break missingId;
      }

      id = R.id.tv_operateTime;
      MaterialTextView tvOperateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateTime == null) {
        break missingId;
      }

      id = R.id.tv_operateType;
      MaterialTextView tvOperateType = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateType == null) {
        break missingId;
      }

      // tv_operator is checked last; a failure here means the first three views were all found.
      id = R.id.tv_operator;
      MaterialTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all four lookups succeed.
      return new ItemOperationBinding((ConstraintLayout) rootView, tvGuestTableName, tvOperateTime,
          tvOperateType, tvOperator);
    }
    // getResourceName turns the id kept from the failed check into a package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
