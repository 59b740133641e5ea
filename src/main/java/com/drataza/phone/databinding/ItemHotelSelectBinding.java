/*
 * Provides typed access to a radio button and a hotel-name text in the item_hotel_select layout.
 * The inflate overloads build the view tree and hand the root to bind. bind resolves rb_hotel and
 * then tv_hotel_name, and returns an immutable holder only when both exist. If either is absent,
 * bind throws a NullPointerException carrying that view's resource name.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;

public final class ItemHotelSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbHotel;

  @NonNull
  public final TextView tvHotelName;

  private ItemHotelSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbHotel,
      @NonNull TextView tvHotelName) {
    this.rootView = rootView;
    this.rbHotel = rbHotel;
    this.tvHotelName = tvHotelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the root is attached separately
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hotel_select, parent, false);
    if (attachToParent) {
      // Passing a null parent with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelSelectBinding bind(@NonNull View rootView) {
    int id;
    // Every break carries the id of the failed lookup in id, which the code after the block turns
    // into a readable name.
    missingId: {
      id = R.id.rb_hotel;
      // The generic result is cast to RadioButton at this assignment. A view that exists under
      // this id but has another type therefore throws ClassCastException rather than the
      // missing-view error.
      RadioButton rbHotel = ViewBindings.findChildViewById(rootView, id);
      if (rbHotel == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemHotelSelectBinding((ConstraintLayout) rootView, rbHotel, tvHotelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
