/*
 * Binds layout pop_set_alert_switch to typed fields: a cancel button, a confirm button, eight
 * radio buttons named in Open/Close pairs, and four radio groups. inflate creates the view tree
 * and hands its root to bind. bind looks up all fourteen ids beneath that root in a fixed order
 * and only then builds the holder through the private constructor. Because bind is the
 * constructor's only caller, every instance has all fourteen fields non-null. A layout lacking any
 * one of them yields an exception instead of a partly filled binding.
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

public final class PopSetAlertSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Each radio button is held as its own field, so callers can read or set its checked state
   * without going through its group.
   */
  @NonNull
  public final MaterialRadioButton rbBigAlert1Close;

  @NonNull
  public final MaterialRadioButton rbBigAlert1Open;

  @NonNull
  public final MaterialRadioButton rbBigAlert2Close;

  @NonNull
  public final MaterialRadioButton rbBigAlert2Open;

  @NonNull
  public final MaterialRadioButton rbSmallAlert1Close;

  @NonNull
  public final MaterialRadioButton rbSmallAlert1Open;

  @NonNull
  public final MaterialRadioButton rbSmallAlert2Close;

  @NonNull
  public final MaterialRadioButton rbSmallAlert2Open;

  /**
   * The groups are looked up by their own ids, separately from the buttons. bind does not check
   * which group contains which button.
   */
  @NonNull
  public final RadioGroup rgBigAlert1;

  @NonNull
  public final RadioGroup rgBigAlert2;

  @NonNull
  public final RadioGroup rgSmallAlert1;

  @NonNull
  public final RadioGroup rgSmallAlert2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PopSetAlertSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialRadioButton rbBigAlert1Close,
      @NonNull MaterialRadioButton rbBigAlert1Open,
      @NonNull MaterialRadioButton rbBigAlert2Close,
      @NonNull MaterialRadioButton rbBigAlert2Open,
      @NonNull MaterialRadioButton rbSmallAlert1Close,
      @NonNull MaterialRadioButton rbSmallAlert1Open,
      @NonNull MaterialRadioButton rbSmallAlert2Close,
      @NonNull MaterialRadioButton rbSmallAlert2Open, @NonNull RadioGroup rgBigAlert1,
      @NonNull RadioGroup rgBigAlert2, @NonNull RadioGroup rgSmallAlert1,
      @NonNull RadioGroup rgSmallAlert2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rbBigAlert1Close = rbBigAlert1Close;
    this.rbBigAlert1Open = rbBigAlert1Open;
    this.rbBigAlert2Close = rbBigAlert2Close;
    this.rbBigAlert2Open = rbBigAlert2Open;
    this.rbSmallAlert1Close = rbSmallAlert1Close;
    this.rbSmallAlert1Open = rbSmallAlert1Open;
    this.rbSmallAlert2Close = rbSmallAlert2Close;
    this.rbSmallAlert2Open = rbSmallAlert2Open;
    this.rgBigAlert1 = rgBigAlert1;
    this.rgBigAlert2 = rgBigAlert2;
    this.rgSmallAlert1 = rgSmallAlert1;
    this.rgSmallAlert2 = rgSmallAlert2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetAlertSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetAlertSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always receives the
    // layout's own root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_set_alert_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetAlertSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so when several views are absent
    // only the earliest is reported. For example, if btn_cancel and rg_small_alert2 are both
    // missing, the message names btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      // The search covers only the views below rootView, so ids such as btn_cancel that other
      // layouts also use resolve within this layout alone.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rb_big_alert1_close;
      MaterialRadioButton rbBigAlert1Close = ViewBindings.findChildViewById(rootView, id);
      if (rbBigAlert1Close == null) {
        break missingId;
      }

      id = R.id.rb_big_alert1_open;
      MaterialRadioButton rbBigAlert1Open = ViewBindings.findChildViewById(rootView, id);
      if (rbBigAlert1Open == null) {
        break missingId;
      }

      id = R.id.rb_big_alert2_close;
      MaterialRadioButton rbBigAlert2Close = ViewBindings.findChildViewById(rootView, id);
      if (rbBigAlert2Close == null) {
        break missingId;
      }

      id = R.id.rb_big_alert2_open;
      MaterialRadioButton rbBigAlert2Open = ViewBindings.findChildViewById(rootView, id);
      if (rbBigAlert2Open == null) {
        break missingId;
      }

      id = R.id.rb_small_alert1_close;
      MaterialRadioButton rbSmallAlert1Close = ViewBindings.findChildViewById(rootView, id);
      if (rbSmallAlert1Close == null) {
        break missingId;
      }

      id = R.id.rb_small_alert1_open;
      MaterialRadioButton rbSmallAlert1Open = ViewBindings.findChildViewById(rootView, id);
      if (rbSmallAlert1Open == null) {
        break missingId;
      }

      id = R.id.rb_small_alert2_close;
      MaterialRadioButton rbSmallAlert2Close = ViewBindings.findChildViewById(rootView, id);
      if (rbSmallAlert2Close == null) {
        break missingId;
      }

      id = R.id.rb_small_alert2_open;
      MaterialRadioButton rbSmallAlert2Open = ViewBindings.findChildViewById(rootView, id);
      if (rbSmallAlert2Open == null) {
        break missingId;
      }

      id = R.id.rg_big_alert1;
      RadioGroup rgBigAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (rgBigAlert1 == null) {
        break missingId;
      }

      id = R.id.rg_big_alert2;
      RadioGroup rgBigAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (rgBigAlert2 == null) {
        break missingId;
      }

      id = R.id.rg_small_alert1;
      RadioGroup rgSmallAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (rgSmallAlert1 == null) {
        break missingId;
      }

      id = R.id.rg_small_alert2;
      RadioGroup rgSmallAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (rgSmallAlert2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, even though all fourteen lookups have passed.
      return new PopSetAlertSwitchBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          rbBigAlert1Close, rbBigAlert1Open, rbBigAlert2Close, rbBigAlert2Open, rbSmallAlert1Close,
          rbSmallAlert1Open, rbSmallAlert2Close, rbSmallAlert2Open, rgBigAlert1, rgBigAlert2,
          rgSmallAlert1, rgSmallAlert2);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full resource name, which ends, for example, in id/rb_small_alert1_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
