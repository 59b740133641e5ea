/*
 * Binds the dialog_permission layout: a LinearLayout root holding another LinearLayout, two
 * AppCompatTextViews and a MaterialButton. inflate builds the tree and bind resolves the four
 * children in the order ll_dialog, tv_cancel, tv_confirm, tv_content. Only when all four exist is
 * the binding built; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.button.MaterialButton;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llDialog is found by id among the root's descendants, so it is a different LinearLayout from
   * rootView even though both share the type.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * tvConfirm is typed MaterialButton despite its tv prefix; the layout must declare a
   * MaterialButton or a subclass under that id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialog,
      @NonNull AppCompatTextView tvCancel, @NonNull MaterialButton tvConfirm,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root itself comes back for bind, and addView attaches
    // it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogPermissionBinding((LinearLayout) rootView, llDialog, tvCancel, tvConfirm,
          tvContent);
    }
    // For example, a layout without the confirm button yields a message ending in
    // com.drataza.phone:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
