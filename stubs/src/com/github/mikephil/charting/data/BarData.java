// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// the series of a bar chart, their bar width in x units, and grouping of series side by side.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Places the i-th entries of all series side by side in group i, which starts at
     * fromX + i * (groupSpace + series * (barWidth + barSpace)); each bar is moved to its centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        List<BarDataSet> sets = getDataSets();
        float groupWidth = groupSpace + sets.size() * (barWidth + barSpace);
        int groups = 0;
        for (BarDataSet set : sets) groups = Math.max(groups, set.getEntries().size());
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : sets) {
                x += barSpace / 2f;
                if (i < set.getEntries().size()) set.getEntries().get(i).setX(x + barWidth / 2f);
                x += barWidth + barSpace / 2f;
            }
        }
    }
}
