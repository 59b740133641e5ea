/*
 * Binds the item_main_table layout, exposing a card, a divider view and seven text views under a
 * FrameLayout root. Either inflate overload produces the root and calls bind. bind checks nine ids
 * in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException carrying that id's resource name, so only one missing view is ever reported
 * per call.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemMainTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * Typed as a plain TextView, unlike the other text fields, which are MaterialTextView.
   */
  @NonNull
  public final TextView tvAddMealSign;

  @NonNull
  public final MaterialTextView tvCui;

  @NonNull
  public final MaterialTextView tvCustom;

  @NonNull
  public final MaterialTextView tvCustom3;

  @NonNull
  public final MaterialTextView tvPeopleNum;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTableNum;

  /**
   * Typed as a plain View, so whatever widget carries view_line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  private ItemMainTableBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card,
      @NonNull TextView tvAddMealSign, @NonNull MaterialTextView tvCui,
      @NonNull MaterialTextView tvCustom, @NonNull MaterialTextView tvCustom3,
      @NonNull MaterialTextView tvPeopleNum, @NonNull MaterialTextView tvStatus,
      @NonNull MaterialTextView tvTableNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.card = card;
    this.tvAddMealSign = tvAddMealSign;
    this.tvCui = tvCui;
    this.tvCustom = tvCustom;
    this.tvCustom3 = tvCustom3;
    this.tvPeopleNum = tvPeopleNum;
    this.tvStatus = tvStatus;
    this.tvTableNum = tvTableNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params; addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.item_main_table, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws a NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card, tv_addMealSign, tv_cui, tv_custom, tv_custom_3, tv_peopleNum,
    // tv_status, tv_table_num and view_line. If both tv_cui and view_line are absent, for example,
    // the third check breaks and the message names tv_cui only.
    missingId: {
      id = R.id.card;
      // Each assignment casts the generic lookup result to the field's type. A view that is
      // present but of the wrong class throws ClassCastException instead of reaching the
      // missing-view path.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tv_addMealSign;
      TextView tvAddMealSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMealSign == null) {
        break missingId;
      }

      id = R.id.tv_cui;
      MaterialTextView tvCui = ViewBindings.findChildViewById(rootView, id);
      if (tvCui == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      MaterialTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      // The id tv_custom_3 maps to the field tvCustom3.
      id = R.id.tv_custom_3;
      MaterialTextView tvCustom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom3 == null) {
        break missingId;
      }

      id = R.id.tv_peopleNum;
      MaterialTextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_table_num;
      MaterialTextView tvTableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null views, so every field of the holder is
      // set. The root must also be a FrameLayout for the cast.
      return new ItemMainTableBinding((FrameLayout) rootView, card, tvAddMealSign, tvCui, tvCustom,
          tvCustom3, tvPeopleNum, tvStatus, tvTableNum, viewLine);
    }
    // The id kept from the failed check is converted to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
