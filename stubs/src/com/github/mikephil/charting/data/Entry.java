// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// one value of a chart: its x, its y and the object the app hangs on it (read back by markers).
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    /** Moves the entry along x; BarData.groupBars uses it. */
    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
