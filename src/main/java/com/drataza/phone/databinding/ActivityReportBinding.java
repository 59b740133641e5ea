/*
 * Binds the views of one layout to final fields: a LinearLayout root holding five BarCharts, one
 * PieChart, a MaterialToolbar and twenty-six MaterialTextViews, so callers reach them without
 * repeated lookups. Control runs from inflate(inflater) to inflate(inflater, parent,
 * attachToParent) to bind(root). bind looks up every id in a fixed order and passes all results to
 * the private constructor. A binding is built only when all thirty-three lookups succeed. The
 * first lookup that fails ends bind with a NullPointerException naming that id. Every field is
 * final and is set once in the constructor.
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds references only and does no work beyond lookup, so any setup of the charts or texts has to
 * happen on the fields after bind returns.
 */
public final class ActivityReportBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot(). It is the very view given to bind, cast to
     * LinearLayout, so bind throws ClassCastException when the layout root is any other type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five BarCharts start here. bind finds each one under the id that is the field name in
     * snake case, for example barChartTimeArea1 from R.id.bar_chart_time_area1.
     */
    @NonNull
    public final BarChart barChart;

    @NonNull
    public final BarChart barChartTime;

    @NonNull
    public final BarChart barChartTimeArea1;

    @NonNull
    public final BarChart barChartTimeArea2;

    @NonNull
    public final BarChart barChartTimeTable;

    /**
     * The only PieChart here. It is looked up sixth, after the five bar charts, so a missing bar
     * chart is reported ahead of a missing pie chart.
     */
    @NonNull
    public final PieChart timePieChart;

    /**
     * Found with R.id.toolbar, the same id name the other bindings in this package use. Lookup
     * searches only under this binding's root, so toolbars in other layouts never match.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The twenty-six MaterialTextView fields start here. Each is required: bind throws if any one
     * is absent, so none is null on a binding that was built.
     */
    @NonNull
    public final MaterialTextView tvAllOrder;

    @NonNull
    public final MaterialTextView tvAverageFinishOrderTime;

    @NonNull
    public final MaterialTextView tvAverageOvertimeFinishOrderTime;

    @NonNull
    public final MaterialTextView tvAverageTime;

    /**
     * The Area1, Area2 and Table views come paired with a Profile view. Each member of a pair has
     * its own id and its own lookup, so removing one from the layout fails bind even when its
     * partner is still there.
     */
    @NonNull
    public final MaterialTextView tvAverageTimeArea1;

    @NonNull
    public final MaterialTextView tvAverageTimeArea1Profile;

    @NonNull
    public final MaterialTextView tvAverageTimeArea2;

    @NonNull
    public final MaterialTextView tvAverageTimeArea2Profile;

    @NonNull
    public final MaterialTextView tvAverageTimeProfile;

    @NonNull
    public final MaterialTextView tvAverageTimeTimeout;

    @NonNull
    public final MaterialTextView tvAverageTimeTimeoutArea1;

    @NonNull
    public final MaterialTextView tvAverageTimeTimeoutArea1Profile;

    @NonNull
    public final MaterialTextView tvAverageTimeTimeoutArea2;

    @NonNull
    public final MaterialTextView tvAverageTimeTimeoutArea2Profile;

    @NonNull
    public final MaterialTextView tvAverageTimeTimeoutProfile;

    @NonNull
    public final MaterialTextView tvAverageTimeTimeoutTable;

    @NonNull
    public final MaterialTextView tvAverageTimeTimeoutTableProfile;

    @NonNull
    public final MaterialTextView tvFinishOrderNum;

    @NonNull
    public final MaterialTextView tvHastenMealCount;

    @NonNull
    public final MaterialTextView tvHastenMealProfile;

    @NonNull
    public final MaterialTextView tvOrderProfile;

    @NonNull
    public final MaterialTextView tvOverTimeProfile;

    @NonNull
    public final MaterialTextView tvOvertimeOrder;

    @NonNull
    public final MaterialTextView tvOvertimeOrderProfile;

    @NonNull
    public final MaterialTextView tvTimeoutOrderNum;

    /**
     * Looked up last in bind; reaching that lookup means all thirty-two earlier views were found.
     */
    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, which
     * guarantees every argument was found. Arguments arrive in the same order as the fields, root
     * first.
     */
    private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
            @NonNull BarChart barChartTime, @NonNull BarChart barChartTimeArea1,
            @NonNull BarChart barChartTimeArea2, @NonNull BarChart barChartTimeTable,
            @NonNull PieChart timePieChart, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialTextView tvAllOrder, @NonNull MaterialTextView tvAverageFinishOrderTime,
            @NonNull MaterialTextView tvAverageOvertimeFinishOrderTime,
            @NonNull MaterialTextView tvAverageTime, @NonNull MaterialTextView tvAverageTimeArea1,
            @NonNull MaterialTextView tvAverageTimeArea1Profile,
            @NonNull MaterialTextView tvAverageTimeArea2,
            @NonNull MaterialTextView tvAverageTimeArea2Profile,
            @NonNull MaterialTextView tvAverageTimeProfile,
            @NonNull MaterialTextView tvAverageTimeTimeout,
            @NonNull MaterialTextView tvAverageTimeTimeoutArea1,
            @NonNull MaterialTextView tvAverageTimeTimeoutArea1Profile,
            @NonNull MaterialTextView tvAverageTimeTimeoutArea2,
            @NonNull MaterialTextView tvAverageTimeTimeoutArea2Profile,
            @NonNull MaterialTextView tvAverageTimeTimeoutProfile,
            @NonNull MaterialTextView tvAverageTimeTimeoutTable,
            @NonNull MaterialTextView tvAverageTimeTimeoutTableProfile,
            @NonNull MaterialTextView tvFinishOrderNum, @NonNull MaterialTextView tvHastenMealCount,
            @NonNull MaterialTextView tvHastenMealProfile, @NonNull MaterialTextView tvOrderProfile,
            @NonNull MaterialTextView tvOverTimeProfile, @NonNull MaterialTextView tvOvertimeOrder,
            @NonNull MaterialTextView tvOvertimeOrderProfile,
            @NonNull MaterialTextView tvTimeoutOrderNum, @NonNull MaterialTextView tvTitle) {
        // Plain reference assignments: no view is checked or set up here, so all validation has to
        // stay in bind.
        this.rootView = rootView;
        this.barChart = barChart;
        this.barChartTime = barChartTime;
        this.barChartTimeArea1 = barChartTimeArea1;
        this.barChartTimeArea2 = barChartTimeArea2;
        this.barChartTimeTable = barChartTimeTable;
        this.timePieChart = timePieChart;
        this.toolbar = toolbar;
        this.tvAllOrder = tvAllOrder;
        this.tvAverageFinishOrderTime = tvAverageFinishOrderTime;
        this.tvAverageOvertimeFinishOrderTime = tvAverageOvertimeFinishOrderTime;
        this.tvAverageTime = tvAverageTime;
        this.tvAverageTimeArea1 = tvAverageTimeArea1;
        this.tvAverageTimeArea1Profile = tvAverageTimeArea1Profile;
        this.tvAverageTimeArea2 = tvAverageTimeArea2;
        this.tvAverageTimeArea2Profile = tvAverageTimeArea2Profile;
        this.tvAverageTimeProfile = tvAverageTimeProfile;
        this.tvAverageTimeTimeout = tvAverageTimeTimeout;
        this.tvAverageTimeTimeoutArea1 = tvAverageTimeTimeoutArea1;
        this.tvAverageTimeTimeoutArea1Profile = tvAverageTimeTimeoutArea1Profile;
        this.tvAverageTimeTimeoutArea2 = tvAverageTimeTimeoutArea2;
        this.tvAverageTimeTimeoutArea2Profile = tvAverageTimeTimeoutArea2Profile;
        this.tvAverageTimeTimeoutProfile = tvAverageTimeTimeoutProfile;
        this.tvAverageTimeTimeoutTable = tvAverageTimeTimeoutTable;
        this.tvAverageTimeTimeoutTableProfile = tvAverageTimeTimeoutTableProfile;
        this.tvFinishOrderNum = tvFinishOrderNum;
        this.tvHastenMealCount = tvHastenMealCount;
        this.tvHastenMealProfile = tvHastenMealProfile;
        this.tvOrderProfile = tvOrderProfile;
        this.tvOverTimeProfile = tvOverTimeProfile;
        this.tvOvertimeOrder = tvOvertimeOrder;
        this.tvOvertimeOrderProfile = tvOvertimeOrderProfile;
        this.tvTimeoutOrderNum = tvTimeoutOrderNum;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get LinearLayout methods
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent. LayoutInflater then has no parent to build the root's layout
     * params from, and the root is returned detached for the caller to attach.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. Otherwise parent.addView throws
     * NullPointerException after inflation has already happened.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When parent is given it only supplies layout params,
        // and the returned view is the layout's own root rather than parent. bind needs that root
        // to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        // Attaching by hand after inflation gives the same tree as letting the inflater attach,
        // while root still points at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the root is already inside
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the ids below, whether it was inflated here or
     * elsewhere. Lookups search under rootView, and the final cast needs rootView itself to be a
     * LinearLayout.
     */
    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        // In normal flow the block ends with the return inside it, so the code after the block
        // runs only when a break fires. Because id is set before each lookup, at that point it
        // names the view that failed.
        missingId: {
            // Lookups run in alphabetical order of id name, so the reported id is the first
            // missing one in that order. If bar_chart and bar_chart_time are both missing, the
            // break leaves id = R.id.bar_chart and bar_chart_time is never looked up.
            id = R.id.bar_chart;
            // The result takes the local variable's type through generic inference. A view with
            // the right id but a different class fails here with ClassCastException, not a null.
            BarChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            id = R.id.bar_chart_time;
            BarChart barChartTime = ViewBindings.findChildViewById(rootView, id);
            if (barChartTime == null) {
                break missingId;
            }

            id = R.id.bar_chart_time_area1;
            BarChart barChartTimeArea1 = ViewBindings.findChildViewById(rootView, id);
            if (barChartTimeArea1 == null) {
                break missingId;
            }

            id = R.id.bar_chart_time_area2;
            BarChart barChartTimeArea2 = ViewBindings.findChildViewById(rootView, id);
            if (barChartTimeArea2 == null) {
                break missingId;
            }

            id = R.id.bar_chart_time_table;
            BarChart barChartTimeTable = ViewBindings.findChildViewById(rootView, id);
            if (barChartTimeTable == null) {
                break missingId;
            }

            id = R.id.time_pie_chart;
            PieChart timePieChart = ViewBindings.findChildViewById(rootView, id);
            if (timePieChart == null) {
                break missingId;
            }

            // The toolbar is checked after all six charts, so a layout missing both a chart and
            // the toolbar reports the chart.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The twenty-six text-view lookups begin here and keep alphabetical id order:
            // tv_over_time_profile sorts before tv_overtime_order because '_' sorts before 't'.
            id = R.id.tv_all_order;
            MaterialTextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvAllOrder == null) {
                break missingId;
            }

            id = R.id.tv_average_finish_order_time;
            MaterialTextView tvAverageFinishOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageFinishOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_average_overtime_finish_order_time;
            MaterialTextView tvAverageOvertimeFinishOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageOvertimeFinishOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_average_time;
            MaterialTextView tvAverageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTime == null) {
                break missingId;
            }

            id = R.id.tv_average_time_area1;
            MaterialTextView tvAverageTimeArea1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeArea1 == null) {
                break missingId;
            }

            id = R.id.tv_average_time_area1_profile;
            MaterialTextView tvAverageTimeArea1Profile = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeArea1Profile == null) {
                break missingId;
            }

            id = R.id.tv_average_time_area2;
            MaterialTextView tvAverageTimeArea2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeArea2 == null) {
                break missingId;
            }

            id = R.id.tv_average_time_area2_profile;
            MaterialTextView tvAverageTimeArea2Profile = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeArea2Profile == null) {
                break missingId;
            }

            id = R.id.tv_average_time_profile;
            MaterialTextView tvAverageTimeProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeProfile == null) {
                break missingId;
            }

            id = R.id.tv_average_time_timeout;
            MaterialTextView tvAverageTimeTimeout = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeTimeout == null) {
                break missingId;
            }

            id = R.id.tv_average_time_timeout_area1;
            MaterialTextView tvAverageTimeTimeoutArea1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeTimeoutArea1 == null) {
                break missingId;
            }

            id = R.id.tv_average_time_timeout_area1_profile;
            MaterialTextView tvAverageTimeTimeoutArea1Profile = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeTimeoutArea1Profile == null) {
                break missingId;
            }

            id = R.id.tv_average_time_timeout_area2;
            MaterialTextView tvAverageTimeTimeoutArea2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeTimeoutArea2 == null) {
                break missingId;
            }

            id = R.id.tv_average_time_timeout_area2_profile;
            MaterialTextView tvAverageTimeTimeoutArea2Profile = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeTimeoutArea2Profile == null) {
                break missingId;
            }

            id = R.id.tv_average_time_timeout_profile;
            MaterialTextView tvAverageTimeTimeoutProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeTimeoutProfile == null) {
                break missingId;
            }

            id = R.id.tv_average_time_timeout_table;
            MaterialTextView tvAverageTimeTimeoutTable = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeTimeoutTable == null) {
                break missingId;
            }

            id = R.id.tv_average_time_timeout_table_profile;
            MaterialTextView tvAverageTimeTimeoutTableProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeTimeoutTableProfile == null) {
                break missingId;
            }

            id = R.id.tv_finish_order_num;
            MaterialTextView tvFinishOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_hasten_meal_count;
            MaterialTextView tvHastenMealCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHastenMealCount == null) {
                break missingId;
            }

            id = R.id.tv_hasten_meal_profile;
            MaterialTextView tvHastenMealProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvHastenMealProfile == null) {
                break missingId;
            }

            id = R.id.tv_order_profile;
            MaterialTextView tvOrderProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderProfile == null) {
                break missingId;
            }

            id = R.id.tv_over_time_profile;
            MaterialTextView tvOverTimeProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvOverTimeProfile == null) {
                break missingId;
            }

            id = R.id.tv_overtime_order;
            MaterialTextView tvOvertimeOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOvertimeOrder == null) {
                break missingId;
            }

            id = R.id.tv_overtime_order_profile;
            MaterialTextView tvOvertimeOrderProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvOvertimeOrderProfile == null) {
                break missingId;
            }

            id = R.id.tv_timeout_order_num;
            MaterialTextView tvTimeoutOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeoutOrderNum == null) {
                break missingId;
            }

            // Last lookup; passing it means all thirty-three ids were found.
            id = R.id.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens only after every child lookup has succeeded. So a layout with
            // the wrong root type and also a missing child reports the missing child, not a
            // ClassCastException.
            return new ActivityReportBinding((LinearLayout) rootView, barChart, barChartTime,
                    barChartTimeArea1, barChartTimeArea2, barChartTimeTable, timePieChart, toolbar,
                    tvAllOrder, tvAverageFinishOrderTime, tvAverageOvertimeFinishOrderTime,
                    tvAverageTime, tvAverageTimeArea1, tvAverageTimeArea1Profile, tvAverageTimeArea2,
                    tvAverageTimeArea2Profile, tvAverageTimeProfile, tvAverageTimeTimeout,
                    tvAverageTimeTimeoutArea1, tvAverageTimeTimeoutArea1Profile,
                    tvAverageTimeTimeoutArea2, tvAverageTimeTimeoutArea2Profile,
                    tvAverageTimeTimeoutProfile, tvAverageTimeTimeoutTable,
                    tvAverageTimeTimeoutTableProfile, tvFinishOrderNum, tvHastenMealCount,
                    tvHastenMealProfile, tvOrderProfile, tvOverTimeProfile, tvOvertimeOrder,
                    tvOvertimeOrderProfile, tvTimeoutOrderNum, tvTitle);
        }
        // getResourceName returns the full package:type/entry form, for example a name ending in
        // id/tv_title when tvTitle is missing. It throws Resources.NotFoundException if the id is
        // not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not forced to catch it. concat joins
        // the fixed prefix and the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
