/*
 * Fills an MPAndroidChart chart from a weekly report response when it is invoked with the chart
 * view. The int given to the constructor picks one of six layouts: grouped two-series bars per
 * day, a donut of overtime counts per table, single-series bars per day, single-series bars per
 * table, and two speed charts that are handed to BarChartBinder.bindBarChart. invoke casts its
 * argument to PieChart for type 1 and to BarChart for every other type, so the caller must pass
 * the matching view or a ClassCastException follows. A null response leaves the chart untouched,
 * and every branch returns Unit so the object can serve as a Kotlin one-argument callback. Marker
 * views are inflated through ActivityUtils.getTopActivity(), so an activity must be in front when
 * invoke runs.
 */
package report.ui;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import app.ui.BarChartBinder;
import app.ui.BarChartGestureListener;
import app.ui.PieValueListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.drataza.phone.R;
import com.drataza.phone.network.resp.WeekReportChartOvertimeOrderData;
import com.drataza.phone.network.resp.WeekReportChartResp;
import com.drataza.phone.view.AllOrderMarkerView;
import com.drataza.phone.view.OrderCompleteTimeMarkerView;
import com.drataza.phone.view.PieMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Fills one of the weekly report charts; chartType selects which chart is bound.
 */
public final class WeekReportChartBinder implements Function1 {
    /**
     * Type 0 is grouped day bars, 1 is the overtime pie, 2 is finish time per day, 3 is finish per
     * table, 4 is small-table speed, and any other value, negative ones included, falls to the
     * big-table speed branch.
     */
    public final int chartType;
    /**
     * May be null; each branch checks for that and then does nothing to the chart.
     */
    public final WeekReportChartResp response;

    public WeekReportChartBinder(WeekReportChartResp weekReportChartResp, int i) {
        chartType = i;
        response = weekReportChartResp;
    }

    /**
     * Reads both fields once per call, casts obj to the chart class its branch expects, configures
     * that chart and finally sets its data, so the view redraws only after it is fully set up.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.chartType;
        WeekReportChartResp weekReportChartResp = this.response;
        switch (i) {
            case 0:
                BarChart barChart = (BarChart) obj;
                if (weekReportChartResp != null) {
                    List<String> days = weekReportChartResp.getDays();
                    // Positions in days and nums2 are read at each index of nums1, so both lists
                    // must be at least as long as nums1 or get throws IndexOutOfBoundsException;
                    // getAllOrderLine must also be non-null.
                    List<String> nums1 = weekReportChartResp.getAllOrderLine().getNums1();
                    List<String> nums2 = weekReportChartResp.getAllOrderLine().getNums2();
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    int i2 = 0;
                    for (Object obj2 : nums1) {
                        int i3 = i2 + 1;
                        // The index turns negative only after Integer.MAX_VALUE elements, and
                        // throwIndexOverflow then throws rather than letting the count wrap
                        // around.
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        String str = (String) obj2;
                        Float parsed = StringsKt.toFloatOrNull(str);
                        // Text that does not parse, such as "" or "n/a", is plotted as a
                        // zero-height bar instead of failing the whole chart.
                        float floatValue = parsed != null ? parsed.floatValue() : 0.0f;
                        String str2 = days.get(i2);
                        String str3 = nums2.get(i2);
                        // The entry data joins day, nums1 text and nums2 text with "|", so "Mon",
                        // "12" and "3" give "Mon|12|3"; both bars of a day carry the same string.
                        arrayList.add(new BarEntry(i2, floatValue, "" + str2 + "|" + str + "|" + str3));
                        Float parsed2 = StringsKt.toFloatOrNull(nums2.get(i2));
                        float floatValue2 = parsed2 != null ? parsed2.floatValue() : 0.0f;
                        String str4 = days.get(i2);
                        String str5 = nums2.get(i2);
                        // Both series use the same x index here; groupBars below shifts them apart
                        // within the day's slot.
                        arrayList2.add(new BarEntry(i2, floatValue2, "" + str4 + "|" + str + "|" + str5));
                        i2 = i3;
                    }
                    BarDataSet barDataSet = new BarDataSet(arrayList, "计时桌数");
                    barDataSet.setColor(Color.parseColor("#566ec6"));
                    BarDataSet barDataSet2 = new BarDataSet(arrayList2, "超时桌数");
                    barDataSet2.setColor(Color.parseColor("#91cb76"));
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add(barDataSet);
                    arrayList3.add(barDataSet2);
                    BarData barData = new BarData(arrayList3);
                    // The group width is 2 × (0.35 + 0) + 0.3 = 1.0, so with groupBars starting at
                    // 0 day k fills x from k to k+1, which matches the granularity of 1 and the
                    // axis range 0 to days.size.
                    barData.setBarWidth(0.35f);
                    barData.groupBars(0.0f, 0.3f, 0.0f);
                    barData.setDrawValues(false);
                    barChart.setFitBars(true);
                    Legend legend = barChart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                    legend.setForm(Legend.LegendForm.LINE);
                    legend.setFormSize(26.0f);
                    legend.setFormLineWidth(14.0f);
                    legend.setTextSize(12.0f);
                    barChart.setExtraTopOffset(20.0f);
                    barChart.setTouchEnabled(true);
                    barChart.setDragEnabled(true);
                    barChart.setScaleEnabled(true);
                    barChart.setScaleMinima(1.0f, 1.0f);
                    barChart.setDrawGridBackground(true);
                    barChart.setPinchZoom(false);
                    barChart.getDescription().setEnabled(false);
                    // Vertical zoom is capped at 20×, while setScaleMinima above keeps the chart
                    // from zooming out below 1×.
                    barChart.getViewPortHandler().setMaximumScaleY(20.0f);
                    barChart.setBackgroundColor(ContextCompat.getColor(barChart.getContext(), R.color.background_card));
                    barChart.getDescription().setEnabled(false);
                    barChart.animateY(1500);
                    // The listener is given the chart so it can act on that view when gestures
                    // happen.
                    barChart.setOnChartGestureListener(new BarChartGestureListener(barChart));
                    XAxis xAxis = barChart.getXAxis();
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setGranularity(1.0f);
                    // Asks for up to 7 labels without forcing that count; granularity 1 stops
                    // labels from falling between days.
                    xAxis.setLabelCount(7, false);
                    xAxis.setAxisMinimum(0.0f);
                    // With 7 days the axis runs from 0 to 7, and setCenterAxisLabels puts each
                    // label in the middle of its one-unit group rather than on the group's left
                    // edge.
                    xAxis.setAxisMaximum(days.size());
                    xAxis.setCenterAxisLabels(true);
                    // Maps each label's x position to the days entry at that index.
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(days));
                    xAxis.setDrawGridLines(false);
                    // At most 10 x units show at once, so longer ranges are reached by dragging.
                    barChart.setVisibleXRangeMaximum(10.0f);
                    YAxis axisLeft = barChart.getAxisLeft();
                    YAxis axisRight = barChart.getAxisRight();
                    axisRight.setEnabled(false);
                    axisRight.setInverted(false);
                    axisLeft.setAxisMinimum(0.0f);
                    axisRight.setTextColor(-16776961);
                    axisRight.setGridColor(-65536);
                    axisRight.setAxisLineColor(-16711936);
                    // AllOrderMarkerView gets the top activity's inflater; setDrawMarkers(true)
                    // right after turns marker drawing on.
                    barChart.setMarkerView(new AllOrderMarkerView(ActivityUtils.getTopActivity().getLayoutInflater()));
                    barChart.setDrawMarkers(true);
                    // setData goes last so the data is laid out against the axis and grouping
                    // settings already applied; invalidate then forces a redraw.
                    barChart.setData(barData);
                    barChart.invalidate();
                }
                return Unit.INSTANCE;
            case 1:
                PieChart pieChart = (PieChart) obj;
                if (weekReportChartResp != null) {
                    // getOverTimeOrderPie() and its data list must be non-null; an empty list
                    // gives a pie with no slices.
                    List<WeekReportChartOvertimeOrderData> data = weekReportChartResp.getOverTimeOrderPie().getData();
                    ArrayList arrayList4 = new ArrayList();
                    for (WeekReportChartOvertimeOrderData weekReportChartOvertimeOrderData : data) {
                        // The count is parsed from text, so a value that will not parse gives a
                        // zero slice that is still labeled with its table name.
                        Float parsed3 = StringsKt.toFloatOrNull(weekReportChartOvertimeOrderData.getOverTimeOrderNum());
                        float floatValue3 = parsed3 != null ? parsed3.floatValue() : 0.0f;
                        arrayList4.add(new PieEntry(floatValue3, weekReportChartOvertimeOrderData.getTableName()));
                    }
                    PieDataSet pieDataSet = new PieDataSet(arrayList4, "圆环图标签");
                    // MPAndroidChart picks colors by entry index modulo the list size, so more
                    // tables than colors reuse colors in order.
                    pieDataSet.setColors(ArraysKt.toList(ColorTemplate.COLORFUL_COLORS));
                    PieData pieData = new PieData(pieDataSet);
                    pieData.setDrawValues(false);
                    pieChart.setHoleRadius(50.0f);
                    pieChart.setDrawEntryLabels(false);
                    pieChart.setDrawMarkers(false);
                    // With the transparent circle the same size as the hole (50 each), no
                    // translucent ring shows around the hole.
                    pieChart.setTransparentCircleRadius(50.0f);
                    pieChart.setCenterTextSize(20.0f);
                    pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
                    pieChart.setOnChartValueSelectedListener(new PieValueListener(pieChart));
                    // The marker receives the same entry list that backs the data set, along with
                    // the chart.
                    pieChart.setMarkerView(new PieMarkerView(ActivityUtils.getTopActivity().getLayoutInflater(), arrayList4, pieChart));
                    pieChart.setDrawMarkers(true);
                    pieChart.setData(pieData);
                    // The legend is hidden and entry labels are off, so table names appear only
                    // through the marker or the selection listener.
                    pieChart.getLegend().setEnabled(false);
                    pieChart.getDescription().setEnabled(false);
                    pieChart.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                BarChart barChart2 = (BarChart) obj;
                if (weekReportChartResp != null) {
                    List<String> days2 = weekReportChartResp.getDays();
                    // Elements are unboxed through Number, so a null element in the list throws
                    // here.
                    List<Float> finishOrderTimeList = weekReportChartResp.getFinishOrderTimeResp().getFinishOrderTimeList();
                    ArrayList arrayList5 = new ArrayList();
                    int i4 = 0;
                    for (Object obj3 : finishOrderTimeList) {
                        int i5 = i4 + 1;
                        if (i4 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        float floatValue4 = ((Number) obj3).floatValue();
                        // The entry data is "day|value", so "Mon" with 12.5 gives "Mon|12.5";
                        // days2 must be at least as long as the value list.
                        arrayList5.add(new BarEntry(i4, floatValue4, "" + days2.get(i4) + "|" + floatValue4));
                        i4 = i5;
                    }
                    BarDataSet barDataSet3 = new BarDataSet(arrayList5, "计时桌数");
                    barDataSet3.setColor(Color.parseColor("#566ec6"));
                    ArrayList arrayList6 = new ArrayList();
                    arrayList6.add(barDataSet3);
                    BarData barData2 = new BarData(arrayList6);
                    barData2.setDrawValues(false);
                    barChart2.getDescription().setEnabled(false);
                    // Bar values are drawn only when no more than 7 entries are visible, and
                    // setDrawValues(false) above already turns off value text for this data.
                    barChart2.setMaxVisibleValueCount(7);
                    barChart2.setPinchZoom(false);
                    barChart2.setDrawBarShadow(false);
                    barChart2.setDrawGridBackground(false);
                    XAxis xAxis2 = barChart2.getXAxis();
                    xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis2.setDrawGridLines(false);
                    // Without a granularity setting the formatter may be asked for fractional
                    // positions, which it maps by index.
                    xAxis2.setValueFormatter(new IndexAxisValueFormatter(days2));
                    barChart2.getAxisRight().setEnabled(false);
                    barChart2.getAxisLeft().setDrawGridLines(true);
                    barChart2.animateY(1500);
                    barChart2.getLegend().setEnabled(false);
                    // The marker is set without calling setDrawMarkers, so it depends on that
                    // chart flag keeping its default.
                    barChart2.setMarkerView(new OrderCompleteTimeMarkerView(ActivityUtils.getTopActivity().getLayoutInflater()));
                    barChart2.getAxisLeft().setAxisMinimum(0.0f);
                    barChart2.setData(barData2);
                    barChart2.invalidate();
                }
                return Unit.INSTANCE;
            case 3:
                BarChart barChart3 = (BarChart) obj;
                if (weekReportChartResp != null) {
                    // tableNames must be at least as long as values, because each bar's label and
                    // entry data are read by the same index.
                    List<String> tableNames = weekReportChartResp.getFinishOrderTableResp().getTableNames();
                    List<Float> values = weekReportChartResp.getFinishOrderTableResp().getValues();
                    ArrayList arrayList7 = new ArrayList();
                    int i6 = 0;
                    for (Object obj4 : values) {
                        int i7 = i6 + 1;
                        if (i6 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        float floatValue5 = ((Number) obj4).floatValue();
                        // The entry data is "table|value", so "T3" with 4.0 gives "T3|4.0".
                        arrayList7.add(new BarEntry(i6, floatValue5, "" + tableNames.get(i6) + "|" + floatValue5));
                        i6 = i7;
                    }
                    BarDataSet barDataSet4 = new BarDataSet(arrayList7, "计时桌数");
                    barDataSet4.setColor(Color.parseColor("#566ec6"));
                    ArrayList arrayList8 = new ArrayList();
                    arrayList8.add(barDataSet4);
                    BarData barData3 = new BarData(arrayList8);
                    barData3.setDrawValues(false);
                    barChart3.getDescription().setEnabled(false);
                    barChart3.setMaxVisibleValueCount(7);
                    barChart3.setPinchZoom(false);
                    barChart3.setDrawBarShadow(false);
                    barChart3.setDrawGridBackground(false);
                    XAxis xAxis3 = barChart3.getXAxis();
                    xAxis3.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis3.setDrawGridLines(false);
                    xAxis3.setValueFormatter(new IndexAxisValueFormatter(tableNames));
                    barChart3.getAxisRight().setEnabled(false);
                    barChart3.getAxisLeft().setDrawGridLines(true);
                    barChart3.animateY(1500);
                    barChart3.getLegend().setEnabled(false);
                    barChart3.getAxisLeft().setAxisMinimum(0.0f);
                    // Reuses the finish-time marker class with table names where the per-day
                    // branch has days.
                    barChart3.setMarkerView(new OrderCompleteTimeMarkerView(ActivityUtils.getTopActivity().getLayoutInflater()));
                    barChart3.setData(barData3);
                    barChart3.invalidate();
                }
                return Unit.INSTANCE;
            case 4:
                BarChart barChart4 = (BarChart) obj;
                if (weekReportChartResp != null) {
                    // Passes the minute labels and the value list of the small-table speed data;
                    // all chart setup for this type lives in BarChartBinder.bindBarChart.
                    BarChartBinder.bindBarChart(barChart4, weekReportChartResp.getFinishSpeedBySmall().getMinutes(), weekReportChartResp.getFinishSpeedBySmall().getValue());
                }
                return Unit.INSTANCE;
            // Covers type 5 and any other value that is not matched above.
            default:
                BarChart barChart5 = (BarChart) obj;
                if (weekReportChartResp != null) {
                    // Same delegation as type 4, fed from the big-table speed data instead.
                    BarChartBinder.bindBarChart(barChart5, weekReportChartResp.getFinishSpeedByBig().getMinutes(), weekReportChartResp.getFinishSpeedByBig().getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
