/*
 * Gives typed access to the five child views of the activity_base_report_profile layout: three
 * title TextViews, a RecyclerView and a toolbar, under a LinearLayout root. The inflate overloads
 * inflate that layout and hand it to bind. bind checks each view for null before building the
 * binding, so a successful binding never holds a null view.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityBaseReportProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; only bind calls it, once all five views are known to exist.
   */
  private ActivityBaseReportProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull TextView leftTitle,
      @NonNull RecyclerView recyclerContent, @NonNull TextView rightTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.leftTitle = leftTitle;
    this.recyclerContent = recyclerContent;
    this.rightTitle = rightTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseReportProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseReportProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added, so bind gets the layout root itself. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_base_report_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseReportProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Assigning id before each lookup lets the code after the block name the failing view. For
    // example, a layout without right_title passes the first three lookups and reports
    // right_title.
    missingId: {
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new ActivityBaseReportProfileBinding((LinearLayout) rootView, centerTitle, leftTitle,
          recyclerContent, rightTitle, toolbar);
    }
    // Uses the resource name rather than the raw integer so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
