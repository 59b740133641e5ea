// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// maps between pixels of the chart's content area and values, with the ranges of its last draw.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final RectF content = new RectF(0, 0, 1, 1);
    private float xMin = 0, xMax = 1, yMin = 0, yMax = 1;

    /** Set by the chart each time it draws. */
    public void prepare(RectF content, float xMin, float xMax, float yMin, float yMax) {
        this.content.set(content);
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    public float pixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    public float pixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** The values at a touch point in pixels. */
    public MPPointF getValuesByTouchPoint(float x, float y) {
        return new MPPointF(xMin + (x - content.left) / content.width() * (xMax - xMin),
                yMin + (content.bottom - y) / content.height() * (yMax - yMin));
    }
}
