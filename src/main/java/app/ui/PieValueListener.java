/*
 * Shows the label of the selected pie slice as the chart's center text.
 */
package app.ui;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public final class PieValueListener implements OnChartValueSelectedListener  {

    public final PieChart chart;

    public PieValueListener(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public void onValueSelected(Entry entry, Highlight h) {
        // Entries that are not a PieEntry are ignored, and clearing the selection leaves the last
        // label in the center.
        if (entry instanceof PieEntry) {
            String label = ((PieEntry) entry).getLabel();
            chart.setCenterText(label);
        }
    }

    @Override
    public void onNothingSelected() {
    }
}
