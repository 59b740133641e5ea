/*
 * Binds the all_order_mark_view layout, whose root is a MaterialCardView, to two
 * ShapeableImageViews and six MaterialTextViews. The children come in plain and overtime pairs for
 * the circle, the table and the table number, plus tvTable and a title. The root doubles as the
 * cardView field, so bind takes it straight from its argument and searches by id only for the
 * seven views below it. inflate and bind follow the same order of steps: build or receive the
 * tree, resolve each child, and construct the binding only when none is missing.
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

public final class AllOrderMarkViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * cardView and rootView refer to the same object, so getRoot() and cardView return the same
   * card.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView ivCircle;

  @NonNull
  public final ShapeableImageView ivCircleOvertime;

  @NonNull
  public final MaterialTextView tvTable;

  @NonNull
  public final MaterialTextView tvTableNum;

  @NonNull
  public final MaterialTextView tvTableNumOvertime;

  @NonNull
  public final MaterialTextView tvTableOvertime;

  @NonNull
  public final MaterialTextView tvTitle;

  private AllOrderMarkViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ShapeableImageView ivCircle,
      @NonNull ShapeableImageView ivCircleOvertime, @NonNull MaterialTextView tvTable,
      @NonNull MaterialTextView tvTableNum, @NonNull MaterialTextView tvTableNumOvertime,
      @NonNull MaterialTextView tvTableOvertime, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCircle = ivCircle;
    this.ivCircleOvertime = ivCircleOvertime;
    this.tvTable = tvTable;
    this.tvTableNum = tvTableNum;
    this.tvTableNumOvertime = tvTableNumOvertime;
    this.tvTableOvertime = tvTableOvertime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllOrderMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllOrderMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.all_order_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to the card before any lookup, so a root of another type throws
   * ClassCastException before any missing child could be reported. The card is not searched by id
   * because the lookup covers only views below the root.
   */
  @NonNull
  public static AllOrderMarkViewBinding bind(@NonNull View rootView) {
    // The root card is itself the cardView child.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checks run in the order iv_circle, iv_circle_overtime, then the table views and tv_title,
      // and the first absent view is the one named.
      id = R.id.iv_circle;
      ShapeableImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_circle_overtime;
      ShapeableImageView ivCircleOvertime = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleOvertime == null) {
        break missingId;
      }

      id = R.id.tv_table;
      MaterialTextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tv_table_num;
      MaterialTextView tvTableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNum == null) {
        break missingId;
      }

      // Each overtime variant is a separate view with its own id, so the layout must contain both
      // members of every pair or binding fails.
      id = R.id.tv_table_num_overtime;
      MaterialTextView tvTableNumOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumOvertime == null) {
        break missingId;
      }

      id = R.id.tv_table_overtime;
      MaterialTextView tvTableOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvTableOvertime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as cardView, so two constructor
      // arguments reference one view.
      return new AllOrderMarkViewBinding((MaterialCardView) rootView, cardView, ivCircle,
          ivCircleOvertime, tvTable, tvTableNum, tvTableNumOvertime, tvTableOvertime, tvTitle);
    }
    // For example, a layout without the title yields a message ending in
    // com.drataza.phone:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
