/*
 * Binds one item_auto_order row: a LinearLayout root with a CheckBox and two MaterialTextViews,
 * one for the status and one for the table name. An instance comes from inflate, which inflates
 * the layout and attaches it if asked before binding, or from bind on an existing row view. bind
 * checks checkbox, tv_auto_order_status and tv_table_name in that order. It throws a
 * NullPointerException naming the first one that is missing.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * All fields are final and set once, so a binding always points at the same children of the row it
 * was built from.
 */
public final class ItemAutoOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept. This class sets neither the checked state nor any listener.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MaterialTextView tvAutoOrderStatus;

  @NonNull
  public final MaterialTextView tvTableName;

  private ItemAutoOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull MaterialTextView tvAutoOrderStatus, @NonNull MaterialTextView tvTableName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvAutoOrderStatus = tvAutoOrderStatus;
    this.tvTableName = tvTableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, the inflater can build the root's layout params from it. Attaching
    // is still done separately below.
    View root = inflater.inflate(R.layout.item_auto_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, keeping its id for the error.
    int id;
    // The order decides which id is reported. If checkbox and tv_table_name are both absent, the
    // error names checkbox, because it is looked up first.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_auto_order_status;
      MaterialTextView tvAutoOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      MaterialTextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      // tvAutoOrderStatus and tvTableName have the same type. Swapping them in this call would
      // still compile, but each view would end up in the other's field.
      return new ItemAutoOrderBinding((LinearLayout) rootView, checkbox, tvAutoOrderStatus, tvTableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
