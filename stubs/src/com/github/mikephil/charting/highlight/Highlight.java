// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// the entry picked by a touch: its x and y, its data set, and where the chart drew it.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private final float drawX;
    private final float drawY;

    public Highlight(float x, float y, int dataSetIndex, float drawX, float drawY) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.drawX = drawX;
        this.drawY = drawY;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /** Pixel position of the picked entry in the chart, where its marker is drawn. */
    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }
}
