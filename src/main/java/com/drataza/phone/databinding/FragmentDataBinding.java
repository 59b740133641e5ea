/*
 * Holds direct references to the views of the fragment_data layout, so callers reach them as
 * fields instead of looking each one up by id. An instance comes from inflate or from bind.
 * inflate inflates the layout, attaches it to a parent if asked, then passes the root to bind.
 * bind can also be called on a root that is already inflated. It looks up all nineteen required
 * children in a fixed order, and the first one it cannot find stops binding with a
 * NullPointerException that names that id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every view field is final and is checked for null in bind before the constructor runs, so a
 * constructed instance never holds a missing view.
 */
public final class FragmentDataBinding implements ViewBinding {
  /**
   * The root of the inflated layout, reachable only through getRoot. bind casts the root to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three report buttons are only held here. No listener is attached to them in this class.
   */
  @NonNull
  public final MaterialButton btnCustomReport;

  @NonNull
  public final MaterialButton btnMonthReport;

  @NonNull
  public final MaterialButton btnWeekReport;

  /**
   * The today fields and the yesterday fields form parallel sets with matching names, and bind
   * binds each one to its own layout id.
   */
  @NonNull
  public final MaterialTextView todayAvgTime;

  @NonNull
  public final MaterialTextView todayCuicaiOrder;

  @NonNull
  public final MaterialTextView todayOvertimeOrder;

  @NonNull
  public final MaterialTextView todayTitle;

  @NonNull
  public final MaterialTextView todayTotalOrder;

  /**
   * The tv-prefixed views are separate ids from the today and yesterday views above, even where
   * the names sound alike.
   */
  @NonNull
  public final MaterialTextView tvTodayHastenMealProfile;

  @NonNull
  public final MaterialTextView tvTodayOrderDetail;

  @NonNull
  public final MaterialTextView tvTodayOverTimeProfile;

  @NonNull
  public final MaterialTextView tvYesterdayHastenMealProfile;

  @NonNull
  public final MaterialTextView tvYesterdayOrderDetail;

  @NonNull
  public final MaterialTextView tvYesterdayOverTimeProfile;

  @NonNull
  public final MaterialTextView yesterdayAvgTime;

  @NonNull
  public final MaterialTextView yesterdayCuicaiOrder;

  @NonNull
  public final MaterialTextView yesterdayOvertimeOrder;

  @NonNull
  public final MaterialTextView yesterdayTitle;

  @NonNull
  public final MaterialTextView yesterdayTotalOrder;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null. Most parameters are MaterialTextView. If two of them swap places
   * in bind's call, the code still compiles, but each view lands in the wrong field.
   */
  private FragmentDataBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCustomReport,
      @NonNull MaterialButton btnMonthReport, @NonNull MaterialButton btnWeekReport,
      @NonNull MaterialTextView todayAvgTime, @NonNull MaterialTextView todayCuicaiOrder,
      @NonNull MaterialTextView todayOvertimeOrder, @NonNull MaterialTextView todayTitle,
      @NonNull MaterialTextView todayTotalOrder, @NonNull MaterialTextView tvTodayHastenMealProfile,
      @NonNull MaterialTextView tvTodayOrderDetail, @NonNull MaterialTextView tvTodayOverTimeProfile,
      @NonNull MaterialTextView tvYesterdayHastenMealProfile, @NonNull MaterialTextView tvYesterdayOrderDetail,
      @NonNull MaterialTextView tvYesterdayOverTimeProfile, @NonNull MaterialTextView yesterdayAvgTime,
      @NonNull MaterialTextView yesterdayCuicaiOrder, @NonNull MaterialTextView yesterdayOvertimeOrder,
      @NonNull MaterialTextView yesterdayTitle, @NonNull MaterialTextView yesterdayTotalOrder) {
    this.rootView = rootView;
    this.btnCustomReport = btnCustomReport;
    this.btnMonthReport = btnMonthReport;
    this.btnWeekReport = btnWeekReport;
    this.todayAvgTime = todayAvgTime;
    this.todayCuicaiOrder = todayCuicaiOrder;
    this.todayOvertimeOrder = todayOvertimeOrder;
    this.todayTitle = todayTitle;
    this.todayTotalOrder = todayTotalOrder;
    this.tvTodayHastenMealProfile = tvTodayHastenMealProfile;
    this.tvTodayOrderDetail = tvTodayOrderDetail;
    this.tvTodayOverTimeProfile = tvTodayOverTimeProfile;
    this.tvYesterdayHastenMealProfile = tvYesterdayHastenMealProfile;
    this.tvYesterdayOrderDetail = tvYesterdayOrderDetail;
    this.tvYesterdayOverTimeProfile = tvYesterdayOverTimeProfile;
    this.yesterdayAvgTime = yesterdayAvgTime;
    this.yesterdayCuicaiOrder = yesterdayCuicaiOrder;
    this.yesterdayOvertimeOrder = yesterdayOvertimeOrder;
    this.yesterdayTitle = yesterdayTitle;
    this.yesterdayTotalOrder = yesterdayTotalOrder;
  }

  /**
   * Returns the same view that bind received, now typed as LinearLayout. This is the view the
   * caller displays or attaches.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params built from a parent and is
   * never attached.
   */
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater. The parent is passed only so the inflater can
    // build layout params for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a child is missing, the root stays added to parent when
    // the exception leaves this method.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. Each id is searched for below rootView
   * through ViewBindings.findChildViewById, and the method fails at the first id that is absent.
   */
  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, keeping its id for the error.
    int id;
    // The lookup order decides which id gets reported. For example, if both btn_week_report and
    // today_title are absent, the error names btn_week_report, because it is checked third and
    // today_title seventh.
    missingId: {
      id = R.id.btn_custom_report;
      MaterialButton btnCustomReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomReport == null) {
        break missingId;
      }

      id = R.id.btn_month_report;
      MaterialButton btnMonthReport = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthReport == null) {
        break missingId;
      }

      id = R.id.btn_week_report;
      MaterialButton btnWeekReport = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekReport == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type decides the cast. A view of
      // another class under this id throws ClassCastException here instead of coming back as null.
      id = R.id.today_avg_time;
      MaterialTextView todayAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (todayAvgTime == null) {
        break missingId;
      }

      id = R.id.today_cuicai_order;
      MaterialTextView todayCuicaiOrder = ViewBindings.findChildViewById(rootView, id);
      if (todayCuicaiOrder == null) {
        break missingId;
      }

      id = R.id.today_overtime_order;
      MaterialTextView todayOvertimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (todayOvertimeOrder == null) {
        break missingId;
      }

      id = R.id.today_title;
      MaterialTextView todayTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayTitle == null) {
        break missingId;
      }

      id = R.id.today_total_order;
      MaterialTextView todayTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (todayTotalOrder == null) {
        break missingId;
      }

      id = R.id.tv_today_hasten_meal_profile;
      MaterialTextView tvTodayHastenMealProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHastenMealProfile == null) {
        break missingId;
      }

      id = R.id.tv_today_order_detail;
      MaterialTextView tvTodayOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_today_over_time_profile;
      MaterialTextView tvTodayOverTimeProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOverTimeProfile == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_hasten_meal_profile;
      MaterialTextView tvYesterdayHastenMealProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayHastenMealProfile == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_order_detail;
      MaterialTextView tvYesterdayOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_over_time_profile;
      MaterialTextView tvYesterdayOverTimeProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayOverTimeProfile == null) {
        break missingId;
      }

      id = R.id.yesterday_avg_time;
      MaterialTextView yesterdayAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayAvgTime == null) {
        break missingId;
      }

      id = R.id.yesterday_cuicai_order;
      MaterialTextView yesterdayCuicaiOrder = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayCuicaiOrder == null) {
        break missingId;
      }

      id = R.id.yesterday_overtime_order;
      MaterialTextView yesterdayOvertimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayOvertimeOrder == null) {
        break missingId;
      }

      id = R.id.yesterday_title;
      MaterialTextView yesterdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTitle == null) {
        break missingId;
      }

      id = R.id.yesterday_total_order;
      MaterialTextView yesterdayTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTotalOrder == null) {
        break missingId;
      }

      // This line runs only when all nineteen lookups have succeeded. The LinearLayout cast also
      // happens here, so a root of the wrong type is detected only after every child has been
      // found.
      return new FragmentDataBinding((LinearLayout) rootView, btnCustomReport, btnMonthReport, btnWeekReport,
          todayAvgTime, todayCuicaiOrder, todayOvertimeOrder, todayTitle, todayTotalOrder, tvTodayHastenMealProfile,
          tvTodayOrderDetail, tvTodayOverTimeProfile, tvYesterdayHastenMealProfile, tvYesterdayOrderDetail,
          tvYesterdayOverTimeProfile, yesterdayAvgTime, yesterdayCuicaiOrder, yesterdayOvertimeOrder, yesterdayTitle,
          yesterdayTotalOrder);
    }
    // Reached only after a break. The name has the full "package:type/entry" form, e.g.
    // "com.drataza.phone:id/today_title" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException if id has no resource name. Otherwise its
    // result is added to the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
