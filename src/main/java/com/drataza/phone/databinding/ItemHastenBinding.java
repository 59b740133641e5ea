/*
 * Binds one item_hasten entry: a LinearLayout root that is exposed both through getRoot and as the
 * LinearLayout2 field, plus mealList, tableName and a RelativeLayout named topTitle. inflate
 * inflates the layout, attaches it if asked and calls bind. bind casts the root first and then
 * looks up mealList, tableName and top_title in order. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;

public final class ItemHastenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root. It is taken from rootView by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final TextView mealList;

  @NonNull
  public final TextView tableName;

  @NonNull
  public final RelativeLayout topTitle;

  private ItemHastenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayout2,
      @NonNull TextView mealList, @NonNull TextView tableName, @NonNull RelativeLayout topTitle) {
    this.rootView = rootView;
    this.LinearLayout2 = LinearLayout2;
    this.mealList = mealList;
    this.tableName = tableName;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHastenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHastenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_hasten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHastenBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException before any id is checked.
    LinearLayout LinearLayout2 = (LinearLayout) rootView;

    // Leaves the block at the first missing child, keeping its id for the error.
    int id;
    // The order decides which id is reported. If both tableName and top_title are absent, the
    // error names tableName.
    missingId: {
      id = R.id.mealList;
      TextView mealList = ViewBindings.findChildViewById(rootView, id);
      if (mealList == null) {
        break missingId;
      }

      id = R.id.tableName;
      TextView tableName = ViewBindings.findChildViewById(rootView, id);
      if (tableName == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // LinearLayout2 and the first argument are the same view, so any change made through one is
      // seen through the other.
      return new ItemHastenBinding((LinearLayout) rootView, LinearLayout2, mealList, tableName, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
