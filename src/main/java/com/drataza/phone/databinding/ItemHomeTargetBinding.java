/*
 * Binds the item_home_target layout, exposing the root as itemLayout together with a check image
 * and a content text view. Either inflate overload produces the root and delegates to bind. bind
 * casts the root, looks up the two children in order, and either returns the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHomeTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final MaterialTextView tvContent;

  private ItemHomeTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView ivCheck,
      @NonNull MaterialTextView tvContent) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached from the parent; attaching, if requested, is done by addView
    // so that it happens once.
    View root = inflater.inflate(R.layout.item_home_target, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTargetBinding bind(@NonNull View rootView) {
    // The root view itself serves as the item layout.
    ConstraintLayout itemLayout = (ConstraintLayout) rootView;

    // Because itemLayout is cast before this block, a root that is not a ConstraintLayout fails
    // with ClassCastException before any child lookup. The item layout itself is never looked up
    // by id, so it can never be reported as missing.
    int id;
    missingId: {
      id = R.id.iv_check;
      // iv_check is checked first. If both children are absent, the message names iv_check rather
      // than tv_content.
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as itemLayout, so both fields
      // reference one view.
      return new ItemHomeTargetBinding((ConstraintLayout) rootView, itemLayout, ivCheck, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
