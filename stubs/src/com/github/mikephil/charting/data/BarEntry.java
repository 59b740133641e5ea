// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// one bar: x position, height and the app's data object.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
