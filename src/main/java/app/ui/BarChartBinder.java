/*
 * Fills an MPAndroidChart bar chart from two parallel string lists, one of x-axis labels and one
 * of numeric values. It then applies fixed styling: a bottom x-axis with index labels, no right
 * axis, no legend, a left axis starting at zero, and a marker view.
 */
package app.ui;

import android.graphics.Color;

import com.blankj.utilcode.util.ActivityUtils;
import com.drataza.phone.view.OrderCompleteTimeMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class BarChartBinder {

    public static void bindBarChart(BarChart barChart, List xValues, List valueList) {
        ArrayList entries = new ArrayList();
        int index = 0;
        // xValues must hold at least as many items as valueList, since each value reads the label
        // at its own index.
        for (Object obj : (List) valueList) {
            int next = index + 1;
            String it = (String) obj;
            Float floatOrNull = StringsKt.toFloatOrNull(it);
            // Values that do not parse as floats become 0. For example, labels ["A","B"] and
            // values ["3.5","n/a"] give bars (0, 3.5, "A|3.5") and (1, 0, "B|n/a").
            float ratio = floatOrNull != null ? floatOrNull.floatValue() : 0;
            // Each bar carries "label|value" as data for the marker view
            entries.add(new BarEntry(index, ratio, xValues.get(index) + "|" + it));
            index = next;
        }
        BarDataSet barDataSet = new BarDataSet(entries, "计时桌数");
        barDataSet.setColor(Color.parseColor("#566ec6"));
        ArrayList arrayList = new ArrayList();
        arrayList.add(barDataSet);
        BarData barData = new BarData(arrayList);
        barData.setDrawValues(false);
        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(7);
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IndexAxisValueFormatter((Collection<String>) xValues));
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setDrawGridLines(true);
        barChart.animateY(1500);
        barChart.getLegend().setEnabled(false);
        // The marker inflates from the current top activity, so this must run while an activity is
        // in front.
        barChart.setMarkerView(new OrderCompleteTimeMarkerView(ActivityUtils.getTopActivity().getLayoutInflater()));
        barChart.getAxisLeft().setAxisMinimum(0);
        // setData installs the entries, and invalidate forces a redraw with all the settings
        // above.
        barChart.setData(barData);
        barChart.invalidate();
    }
}
