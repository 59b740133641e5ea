/*
 * Gives typed access to the dish name, reason and table texts of the item_openn_table_patrol
 * layout. The inflate overloads build the tree and pass its root to bind. bind resolves
 * tv_dish_name, tv_reason and tv_table in that order. It returns an immutable holder when all
 * three are found, or throws a NullPointerException naming the first one that is absent.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemOpennTablePatrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvDishName;

  @NonNull
  public final MaterialTextView tvReason;

  @NonNull
  public final MaterialTextView tvTable;

  private ItemOpennTablePatrolBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvDishName, @NonNull MaterialTextView tvReason,
      @NonNull MaterialTextView tvTable) {
    this.rootView = rootView;
    this.tvDishName = tvDishName;
    this.tvReason = tvReason;
    this.tvTable = tvTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpennTablePatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpennTablePatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and the parent only shapes its layout params.
    // Attaching happens through the addView call below.
    View root = inflater.inflate(R.layout.item_openn_table_patrol, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpennTablePatrolBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id that failed. For example, a layout
    // lacking tv_reason but containing tv_dish_name leaves id equal to R.id.tv_reason.
    missingId: {
      id = R.id.tv_dish_name;
      // The lookup result is cast to MaterialTextView on assignment, so a view of another class
      // under this id throws ClassCastException.
      MaterialTextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      MaterialTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the first two views exist.
      id = R.id.tv_table;
      MaterialTextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the holder's fields are all non-null after this point.
      return new ItemOpennTablePatrolBinding((LinearLayout) rootView, tvDishName, tvReason, tvTable);
    }
    // The resource name is resolved only once a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
