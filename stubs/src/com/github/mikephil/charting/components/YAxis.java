// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// a vertical axis (left or right of the bars).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT
    }

    private boolean inverted = false;

    /** Draws the axis top-down; the stand-in keeps the flag and draws bottom-up. */
    public void setInverted(boolean enabled) {
        inverted = enabled;
    }
}
