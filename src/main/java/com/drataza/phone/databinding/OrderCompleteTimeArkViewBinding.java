/*
 * Gives typed access to the order_complete_time_ark_view card layout, exposing a circle image and
 * two text views along with the card itself. The inflate overloads build the tree and pass it to
 * bind. bind resolves each child by ID before the private constructor stores them, and it can also
 * be called alone for trees inflated elsewhere.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for order_complete_time_ark_view.xml.
 */
public final class OrderCompleteTimeArkViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * 整体布局
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView ivCircleDate;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDateNumOvertime;

  private OrderCompleteTimeArkViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ShapeableImageView ivCircleDate,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvDateNumOvertime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCircleDate = ivCircleDate;
    this.tvDate = tvDate;
    this.tvDateNumOvertime = tvDateNumOvertime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCompleteTimeArkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCompleteTimeArkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_complete_time_ark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCompleteTimeArkViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the ID that was not found. For example, if tv_date is missing, id equals
    // R.id.tv_date and the message ends with that ID's full resource name; the lookups after it
    // are never attempted.
    missingId: {
      id = R.id.iv_circle_date;
      ShapeableImageView ivCircleDate = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_num_overtime;
      MaterialTextView tvDateNumOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNumOvertime == null) {
        break missingId;
      }

      // The root is cast twice, here and earlier for cardView, so both fields refer to one card. A
      // root of another type fails with ClassCastException at that earlier cast, before any child
      // lookup.
      return new OrderCompleteTimeArkViewBinding((MaterialCardView) rootView, cardView,
          ivCircleDate, tvDate, tvDateNumOvertime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
