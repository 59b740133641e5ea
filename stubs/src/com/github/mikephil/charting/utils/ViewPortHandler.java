// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// the chart's zoom limits. This stand-in draws without zooming, so the limit is only kept.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float maximumScaleY = Float.MAX_VALUE;

    public void setMaximumScaleY(float maximumScaleY) {
        this.maximumScaleY = maximumScaleY;
    }
}
