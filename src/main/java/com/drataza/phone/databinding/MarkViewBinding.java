/*
 * Holds typed references to the views of the mark_view layout, so callers can reach the card, its
 * circle image and three text views without repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each required child by ID and calls the private
 * constructor only once all of them are found; callers with an already inflated tree call bind
 * directly. The root is a MaterialCardView that also serves as the cardView field, and a missing
 * child stops binding with an exception naming its ID.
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
 * View binding for mark_view.xml.
 */
public final class MarkViewBinding implements ViewBinding {
  /**
   * Same object as cardView; getRoot returns it so the layout can be added to a screen.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * 整体布局
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView ivCircle;

  @NonNull
  public final MaterialTextView tvTableName;

  @NonNull
  public final MaterialTextView tvTableNum;

  @NonNull
  public final MaterialTextView tvTitle;

  private MarkViewBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull ShapeableImageView ivCircle, @NonNull MaterialTextView tvTableName,
      @NonNull MaterialTextView tvTableNum, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCircle = ivCircle;
    this.tvTableName = tvTableName;
    this.tvTableNum = tvTableNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, so bind receives the
    // card, while the parent still supplies layout params. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.iv_circle;
      ShapeableImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      MaterialTextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tv_table_num;
      MaterialTextView tvTableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MarkViewBinding((MaterialCardView) rootView, cardView, ivCircle, tvTableName,
          tvTableNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
