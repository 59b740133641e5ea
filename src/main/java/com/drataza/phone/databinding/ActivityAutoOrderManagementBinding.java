/*
 * Binds the seven child views of the activity_auto_order_management layout, whose root is a
 * ConstraintLayout, to final fields. Control goes from either inflate overload to bind, which
 * resolves the views one by one in field order. bind builds the binding only when all seven are
 * present; otherwise it throws, naming the first absent ID.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityAutoOrderManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDisableAutoOrder;

  @NonNull
  public final MaterialButton btnEnableAutoOrder;

  @NonNull
  public final MaterialButton btnSelectAll;

  /**
   * Container views are bound as well, so a caller can change the visibility or layout of the
   * whole container, children included, as one unit.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been checked against null.
   */
  private ActivityAutoOrderManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDisableAutoOrder, @NonNull MaterialButton btnEnableAutoOrder,
      @NonNull MaterialButton btnSelectAll, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnDisableAutoOrder = btnDisableAutoOrder;
    this.btnEnableAutoOrder = btnEnableAutoOrder;
    this.btnSelectAll = btnSelectAll;
    this.buttonLayout = buttonLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone inflation with no parent; the caller attaches getRoot() where needed.
   */
  @NonNull
  public static ActivityAutoOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout params. The inflater does not attach the view;
    // addView does, so that bind receives the layout root and not the parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_auto_order_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoOrderManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the same order as the fields, and the labeled block gives one shared exit
    // that reports whichever id was assigned last. For example, a missing header_layout is
    // reported after four successful lookups.
    missingId: {
      id = R.id.btn_disable_auto_order;
      MaterialButton btnDisableAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDisableAutoOrder == null) {
        break missingId;
      }

      id = R.id.btn_enable_auto_order;
      MaterialButton btnEnableAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableAutoOrder == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      MaterialButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAutoOrderManagementBinding((ConstraintLayout) rootView,
          btnDisableAutoOrder, btnEnableAutoOrder, btnSelectAll, buttonLayout, headerLayout,
          recyclerView, toolbar);
    }
    // Converts the failing integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
