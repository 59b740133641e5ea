/*
 * Binds the pop_custom_button layout: a LinearLayout with cancel and confirm buttons and three
 * text inputs. The inflate overloads create the tree and forward it to bind. bind resolves five
 * child IDs in order and stores them through the private constructor, or throws naming the first
 * missing ID.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for pop_custom_button.xml.
 */
public final class PopCustomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etCustom1;

  @NonNull
  public final EditText etCustom2;

  @NonNull
  public final EditText etCustom3;

  private PopCustomButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etCustom1, @NonNull EditText etCustom2,
      @NonNull EditText etCustom3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCustom1 = etCustom1;
    this.etCustom2 = etCustom2;
    this.etCustom3 = etCustom3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated LinearLayout itself; this is the view callers show or attach.
    return rootView;
  }

  @NonNull
  public static PopCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when no container exists yet; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_custom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each step overwrites id before its lookup, so on a break id is the ID that failed. For
    // example, with et_custom2 absent, et_custom1 has been found, binding stops, and the exception
    // names et_custom2; et_custom3 is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_custom1;
      EditText etCustom1 = ViewBindings.findChildViewById(rootView, id);
      if (etCustom1 == null) {
        break missingId;
      }

      id = R.id.et_custom2;
      EditText etCustom2 = ViewBindings.findChildViewById(rootView, id);
      if (etCustom2 == null) {
        break missingId;
      }

      id = R.id.et_custom3;
      EditText etCustom3 = ViewBindings.findChildViewById(rootView, id);
      if (etCustom3 == null) {
        break missingId;
      }

      return new PopCustomButtonBinding((LinearLayout) rootView, btnCancel, btnConfirm, etCustom1,
          etCustom2, etCustom3);
    }
    // getResourceName turns the integer ID into a readable package:id/name string for the message.
    // It throws its own exception if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
