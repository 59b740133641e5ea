/*
 * Binds one item_cuicai_profile entry: a LinearLayout root holding a MaterialButton named
 * btnReset, a nested LinearLayout named llEdit and three TextViews. An instance comes from
 * inflate, which inflates the layout, attaches it if asked and then binds, or from bind on an
 * existing view. bind looks up btn_reset, ll_edit, tv_count, tv_dish_name and tv_pie in that
 * order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;

public final class ItemCuicaiProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  /**
   * A container rather than a single control. Its own children are not bound by this class, so
   * reach them through this reference.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvPie;

  private ItemCuicaiProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnReset,
      @NonNull LinearLayout llEdit, @NonNull TextView tvCount, @NonNull TextView tvDishName,
      @NonNull TextView tvPie) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.llEdit = llEdit;
    this.tvCount = tvCount;
    this.tvDishName = tvDishName;
    this.tvPie = tvPie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuicaiProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuicaiProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view. If attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_cuicai_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuicaiProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, keeping its id for the error.
    int id;
    // The order decides which id is reported. If both ll_edit and tv_pie are missing, the error
    // names ll_edit, because it is checked second.
    missingId: {
      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      // The declared type sets the cast. If a view under ll_edit is not a LinearLayout, this
      // throws ClassCastException instead of breaking out.
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_dish_name;
      TextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      id = R.id.tv_pie;
      TextView tvPie = ViewBindings.findChildViewById(rootView, id);
      if (tvPie == null) {
        break missingId;
      }

      // The three TextView arguments share a type. Their order here must match the constructor's
      // tvCount, tvDishName, tvPie order, or the fields get the wrong views.
      return new ItemCuicaiProfileBinding((LinearLayout) rootView, btnReset, llEdit, tvCount, tvDishName,
          tvPie);
    }
    // Reached only after a break. id still holds the failed lookup's id, which getResourceName
    // turns into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
