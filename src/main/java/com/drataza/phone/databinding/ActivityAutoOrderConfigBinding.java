/*
 * Holds typed references to the seventeen child views of the activity_auto_order_config layout
 * under its LinearLayout root. The inflate overloads create the view tree from that layout and
 * pass it to bind. bind looks up each view by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find; otherwise it constructs the binding.
 * Every field is final, so callers can change what the views show through the binding but cannot
 * swap the views themselves.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAutoOrderConfigBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; it is private, so only the interface method exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final MaterialButton btnSave;
  @NonNull
  public final TextInputEditText etAddOrderRule;
  @NonNull
  public final TextInputEditText etBackOrderRule;
  /**
   * This field shares the et prefix with its neighbours but is an AutoCompleteTextView, not a
   * TextInputEditText. Code that reads it must use that type's API. The layout must also declare a
   * compatible class, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etDishListFormat;
  @NonNull
  public final TextInputEditText etDishUnit;
  @NonNull
  public final TextInputEditText etHastenOrderRule;
  @NonNull
  public final TextInputEditText etOrderNoPrefix;
  @NonNull
  public final TextInputEditText etOrderTimePrefix;
  @NonNull
  public final TextInputEditText etPeoplePrefix;
  @NonNull
  public final TextInputEditText etTableNamePrefix;
  @NonNull
  public final TextInputEditText etWaitOrderRule;
  /**
   * The four menu fields are AutoCompleteTextView too. bind casts whatever view each lookup
   * returns, so the layout must declare each of these IDs with a compatible view class.
   */
  @NonNull
  public final AutoCompleteTextView menuAddOrderEnable;
  @NonNull
  public final AutoCompleteTextView menuBackOrderEnable;
  @NonNull
  public final AutoCompleteTextView menuHastenOrderEnable;
  @NonNull
  public final AutoCompleteTextView menuWaitOrderEnable;
  /**
   * bind requires this ProgressBar like any other field, so a layout without it fails to bind.
   */
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final MaterialToolbar toolbar;
  /**
   * Private and called only from bind, after every argument has been checked against null. The
   * parameter order must match the call in bind exactly: many adjacent parameters share a type, so
   * swapping two of them would still compile and silently bind the wrong views.
   */
  private ActivityAutoOrderConfigBinding(@NonNull LinearLayout rootView,
                                         @NonNull MaterialButton btnSave,
                                         @NonNull TextInputEditText etAddOrderRule,
                                         @NonNull TextInputEditText etBackOrderRule,
                                         @NonNull AutoCompleteTextView etDishListFormat,
                                         @NonNull TextInputEditText etDishUnit,
                                         @NonNull TextInputEditText etHastenOrderRule,
                                         @NonNull TextInputEditText etOrderNoPrefix,
                                         @NonNull TextInputEditText etOrderTimePrefix,
                                         @NonNull TextInputEditText etPeoplePrefix,
                                         @NonNull TextInputEditText etTableNamePrefix,
                                         @NonNull TextInputEditText etWaitOrderRule,
                                         @NonNull AutoCompleteTextView menuAddOrderEnable,
                                         @NonNull AutoCompleteTextView menuBackOrderEnable,
                                         @NonNull AutoCompleteTextView menuHastenOrderEnable,
                                         @NonNull AutoCompleteTextView menuWaitOrderEnable,
                                         @NonNull ProgressBar progressBar,
                                         @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddOrderRule = etAddOrderRule;
    this.etBackOrderRule = etBackOrderRule;
    this.etDishListFormat = etDishListFormat;
    this.etDishUnit = etDishUnit;
    this.etHastenOrderRule = etHastenOrderRule;
    this.etOrderNoPrefix = etOrderNoPrefix;
    this.etOrderTimePrefix = etOrderTimePrefix;
    this.etPeoplePrefix = etPeoplePrefix;
    this.etTableNamePrefix = etTableNamePrefix;
    this.etWaitOrderRule = etWaitOrderRule;
    this.menuAddOrderEnable = menuAddOrderEnable;
    this.menuBackOrderEnable = menuBackOrderEnable;
    this.menuHastenOrderEnable = menuHastenOrderEnable;
    this.menuWaitOrderEnable = menuWaitOrderEnable;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone tree: with no parent, the inflater has no container to build the
   * root's layout params, and nothing is attached.
   */
  @NonNull
  public static ActivityAutoOrderConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoOrderConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root rather
    // than the parent, and the explicit addView then attaches it. With attachToParent true, a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_auto_order_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoOrderConfigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before every lookup, so at the break it holds the ID that failed. For
    // example, a layout missing both etDishUnit and toolbar reports only etDishUnit, the fifth of
    // the seventeen lookups.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddOrderRule;
      TextInputEditText etAddOrderRule = ViewBindings.findChildViewById(rootView, id);
      if (etAddOrderRule == null) {
        break missingId;
      }

      id = R.id.etBackOrderRule;
      TextInputEditText etBackOrderRule = ViewBindings.findChildViewById(rootView, id);
      if (etBackOrderRule == null) {
        break missingId;
      }

      id = R.id.etDishListFormat;
      AutoCompleteTextView etDishListFormat = ViewBindings.findChildViewById(rootView, id);
      if (etDishListFormat == null) {
        break missingId;
      }

      id = R.id.etDishUnit;
      TextInputEditText etDishUnit = ViewBindings.findChildViewById(rootView, id);
      if (etDishUnit == null) {
        break missingId;
      }

      id = R.id.etHastenOrderRule;
      TextInputEditText etHastenOrderRule = ViewBindings.findChildViewById(rootView, id);
      if (etHastenOrderRule == null) {
        break missingId;
      }

      id = R.id.etOrderNoPrefix;
      TextInputEditText etOrderNoPrefix = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNoPrefix == null) {
        break missingId;
      }

      id = R.id.etOrderTimePrefix;
      TextInputEditText etOrderTimePrefix = ViewBindings.findChildViewById(rootView, id);
      if (etOrderTimePrefix == null) {
        break missingId;
      }

      id = R.id.etPeoplePrefix;
      TextInputEditText etPeoplePrefix = ViewBindings.findChildViewById(rootView, id);
      if (etPeoplePrefix == null) {
        break missingId;
      }

      id = R.id.etTableNamePrefix;
      TextInputEditText etTableNamePrefix = ViewBindings.findChildViewById(rootView, id);
      if (etTableNamePrefix == null) {
        break missingId;
      }

      id = R.id.etWaitOrderRule;
      TextInputEditText etWaitOrderRule = ViewBindings.findChildViewById(rootView, id);
      if (etWaitOrderRule == null) {
        break missingId;
      }

      id = R.id.menuAddOrderEnable;
      AutoCompleteTextView menuAddOrderEnable = ViewBindings.findChildViewById(rootView, id);
      if (menuAddOrderEnable == null) {
        break missingId;
      }

      id = R.id.menuBackOrderEnable;
      AutoCompleteTextView menuBackOrderEnable = ViewBindings.findChildViewById(rootView, id);
      if (menuBackOrderEnable == null) {
        break missingId;
      }

      id = R.id.menuHastenOrderEnable;
      AutoCompleteTextView menuHastenOrderEnable = ViewBindings.findChildViewById(rootView, id);
      if (menuHastenOrderEnable == null) {
        break missingId;
      }

      id = R.id.menuWaitOrderEnable;
      AutoCompleteTextView menuWaitOrderEnable = ViewBindings.findChildViewById(rootView, id);
      if (menuWaitOrderEnable == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seventeen views were found. The cast requires the layout root to be a LinearLayout,
      // matching the field and getRoot's return type.
      return new ActivityAutoOrderConfigBinding((LinearLayout) rootView, btnSave, etAddOrderRule,
          etBackOrderRule, etDishListFormat, etDishUnit, etHastenOrderRule, etOrderNoPrefix,
          etOrderTimePrefix, etPeoplePrefix, etTableNamePrefix, etWaitOrderRule, menuAddOrderEnable,
          menuBackOrderEnable, menuHastenOrderEnable, menuWaitOrderEnable, progressBar, toolbar);
    }
    // Turns the integer ID into its resource name for the message, for example a name ending in
    // id/etDishUnit, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
