/*
 * Binds layout pop_hotel_select to a typed holder. inflate creates the tree and passes its root to
 * bind. bind looks up the hotel RecyclerView and the title TextView beneath that root. It calls
 * the private constructor only after both lookups succeed, so no instance ever holds a null view.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;

public final class PopHotelSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotels;

  @NonNull
  public final TextView tvTitle;

  private PopHotelSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHotels,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHotels = rvHotels;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHotelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the root without container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHotelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps bind working on the
    // layout's root rather than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_hotel_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHotelSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_hotels;
      // findChildViewById searches below rootView, so the root's own id is never matched.
      RecyclerView rvHotels = ViewBindings.findChildViewById(rootView, id);
      if (rvHotels == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root. A different root type fails with ClassCastException after
      // both lookups pass.
      return new PopHotelSelectBinding((ConstraintLayout) rootView, rvHotels, tvTitle);
    }
    // Reached only through a break, with id holding the first failed lookup. If both views are
    // missing, the message names rv_hotels, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
