/*
 * Wraps the root of the activity_custom_report_time layout and exposes three buttons and a toolbar
 * as non-null fields. An instance comes only from bind, reached directly or through either inflate
 * overload. bind either finds all four views by ID or throws a NullPointerException naming the
 * first one it could not find.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding 类，提供对布局（activity_custom_report_time.xml）中视图的直接、类型化访问。
 *
 */
public final class ActivityCustomReportTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnQuery;

  @NonNull
  public final MaterialButton btnSelectEndTime;

  @NonNull
  public final MaterialButton btnSelectStartTime;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so no instance exists without bind having checked each of these four references for
   * null.
   */
  private ActivityCustomReportTimeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnQuery, @NonNull MaterialButton btnSelectEndTime,
      @NonNull MaterialButton btnSelectStartTime, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.btnSelectEndTime = btnSelectEndTime;
    this.btnSelectStartTime = btnSelectStartTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomReportTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added to parent by hand, so bind always
   * receives the layout's own root. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityCustomReportTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_report_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomReportTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Reaching the return at the end of this block means all four lookups succeeded. Any null
    // jumps past it to the throw.
    missingId: {
      id = R.id.btn_query;
      MaterialButton btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      // The end-time button is looked up before the start-time button, so if both are absent the
      // error names btn_select_end_time.
      id = R.id.btn_select_end_time;
      MaterialButton btnSelectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectEndTime == null) {
        break missingId;
      }

      id = R.id.btn_select_start_time;
      MaterialButton btnSelectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectStartTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The received root is cast to LinearLayout only at this point, so a root of another type
      // throws ClassCastException after every child was found.
      return new ActivityCustomReportTimeBinding((LinearLayout) rootView, btnQuery,
          btnSelectEndTime, btnSelectStartTime, toolbar);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
