/*
 * Binds the pop_add_member layout: a LinearLayout with cancel and confirm buttons, a username
 * field, a RadioGroup and three radio buttons. Inflation flows into bind, which checks seven child
 * IDs in a fixed order and builds the binding only when all are present. Otherwise it throws,
 * naming the first absent ID. The fields are final and set once in the private constructor.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding for pop_add_member.xml.
 */
public final class PopAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final MaterialRadioButton rbSmallPad;

  @NonNull
  public final MaterialRadioButton rbSmallPhone;

  @NonNull
  public final MaterialRadioButton rbSmallTv;

  /**
   * Looked up by its own ID rather than reached through the radio buttons, so the layout must
   * carry rg_small_type.
   */
  @NonNull
  public final RadioGroup rgSmallType;

  private PopAddMemberBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etUsername,
      @NonNull MaterialRadioButton rbSmallPad, @NonNull MaterialRadioButton rbSmallPhone,
      @NonNull MaterialRadioButton rbSmallTv, @NonNull RadioGroup rgSmallType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etUsername = etUsername;
    this.rbSmallPad = rbSmallPad;
    this.rbSmallPhone = rbSmallPhone;
    this.rbSmallTv = rbSmallTv;
    this.rgSmallType = rgSmallType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent produce the root's layout
    // params while inflate still returns the LinearLayout itself, which bind needs. addView then
    // attaches it when requested, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.pop_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // A missing child leaves this block through break, so id names the failed lookup. If
    // btn_confirm is absent, the message reports btn_confirm's resource name even though
    // btn_cancel was already found.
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

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.rb_small_pad;
      MaterialRadioButton rbSmallPad = ViewBindings.findChildViewById(rootView, id);
      if (rbSmallPad == null) {
        break missingId;
      }

      id = R.id.rb_small_phone;
      MaterialRadioButton rbSmallPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbSmallPhone == null) {
        break missingId;
      }

      id = R.id.rb_small_tv;
      MaterialRadioButton rbSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (rbSmallTv == null) {
        break missingId;
      }

      id = R.id.rg_small_type;
      RadioGroup rgSmallType = ViewBindings.findChildViewById(rootView, id);
      if (rgSmallType == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout but
      // has all the children throws ClassCastException here.
      return new PopAddMemberBinding((LinearLayout) rootView, btnCancel, btnConfirm, etUsername,
          rbSmallPad, rbSmallPhone, rbSmallTv, rgSmallType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
