/*
 * Binds layout pop_set_custom2 to a holder with a cancel button, a confirm button, the radio
 * buttons rbSmallClose and rbSmallOpen, and the group rgSmallType. inflate produces the view tree
 * and hands its root to bind. bind resolves each id beneath the root in turn and stops at the
 * first that is absent. The private constructor runs only when all five are found, so no instance
 * carries a null field.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class PopSetCustom2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialRadioButton rbSmallClose;

  @NonNull
  public final MaterialRadioButton rbSmallOpen;

  /**
   * Looked up by its own id like the other views. Nothing here ties the two radio buttons to this
   * group.
   */
  @NonNull
  public final RadioGroup rgSmallType;

  /**
   * Reached only from bind, after every lookup has passed.
   */
  private PopSetCustom2Binding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialRadioButton rbSmallClose,
      @NonNull MaterialRadioButton rbSmallOpen, @NonNull RadioGroup rgSmallType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rbSmallClose = rbSmallClose;
    this.rbSmallOpen = rbSmallOpen;
    this.rgSmallType = rgSmallType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetCustom2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetCustom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view only after inflating with attach false keeps bind's argument the layout
    // root, never the parent. attachToParent true assumes parent is non-null.
    View root = inflater.inflate(R.layout.pop_set_custom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetCustom2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The lookup is limited to views below rootView, so a shared id such as btn_cancel matches
      // only this layout's button.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rb_small_close;
      MaterialRadioButton rbSmallClose = ViewBindings.findChildViewById(rootView, id);
      if (rbSmallClose == null) {
        break missingId;
      }

      id = R.id.rb_small_open;
      MaterialRadioButton rbSmallOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbSmallOpen == null) {
        break missingId;
      }

      id = R.id.rg_small_type;
      RadioGroup rgSmallType = ViewBindings.findChildViewById(rootView, id);
      if (rgSmallType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PopSetCustom2Binding((LinearLayout) rootView, btnCancel, btnConfirm, rbSmallClose,
          rbSmallOpen, rgSmallType);
    }
    // The order of checks decides what is reported. If both rb_small_open and rg_small_type are
    // missing, the message names rb_small_open, as a full resource name ending in
    // id/rb_small_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
