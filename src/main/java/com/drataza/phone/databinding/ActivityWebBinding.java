/*
 * Binds the activity_web layout to a FrameLayout, a RelativeLayout and a WebView under a
 * ConstraintLayout root. inflate creates the tree and bind resolves the three children by id in
 * that order. bind returns a binding only when all three are present; otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The WebView is only held here; the binding itself neither configures it nor loads content into
   * it.
   */
  @NonNull
  public final WebView webview;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutBack, @NonNull RelativeLayout rlTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.frameLayoutBack = frameLayoutBack;
    this.rlTitle = rlTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The resource id is frameLayout_back while the field is frameLayoutBack, so renaming the id
      // in the layout means changing this lookup too.
      id = R.id.frameLayout_back;
      FrameLayout frameLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ActivityWebBinding((ConstraintLayout) rootView, frameLayoutBack, rlTitle, webview);
    }
    // For example, a layout lacking the WebView yields a message ending in
    // com.drataza.phone:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
