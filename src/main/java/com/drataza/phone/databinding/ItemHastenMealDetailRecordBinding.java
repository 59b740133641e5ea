/*
 * Binds the item_hasten_meal_detail_record layout. It looks up the same two ids as the dish
 * binding, btn_reset and tv_dish_name, and exposes them as final fields. The no-parent inflate
 * overload delegates to the three-argument one, which inflates without attaching, optionally adds
 * the root to the parent, and then calls bind to resolve the children.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHastenMealDetailRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialTextView tvDishName;

  private ItemHastenMealDetailRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull MaterialTextView tvDishName) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.tvDishName = tvDishName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHastenMealDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHastenMealDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; the attachToParent flag is honoured only through
    // addView.
    View root = inflater.inflate(R.layout.item_hasten_meal_detail_record, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHastenMealDetailRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a single exit path. The checks run in a fixed
    // order, btn_reset first and then tv_dish_name.
    missingId: {
      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.tv_dish_name;
      MaterialTextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      // The holder is built only after both lookups succeed, so none of its fields is ever null.
      return new ItemHastenMealDetailRecordBinding((LinearLayout) rootView, btnReset, tvDishName);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
