// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// bars drawn plainly: one bar per entry in its data set's colour, x labels below, left-axis labels
// and grid lines, and the legend on top. It neither zooms nor scrolls: those settings are kept, and
// at most visibleXRangeMaximum x units are shown from the left.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Transformer transformer = new Transformer();
    private final RectF content = new RectF();
    private int maxVisibleValueCount = 100;
    private boolean drawGridBackground = false;
    private boolean drawBarShadow = false;
    private boolean fitBars = false;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private boolean pinchZoom, dragEnabled = true, scaleEnabled = true;
    private float scaleXMinimum = 1f, scaleYMinimum = 1f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Value texts are drawn only while no more entries than this are shown. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Draws a light full-height column behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Makes the x range reach exactly from the first to the last bar's edge. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        scaleXMinimum = scaleX;
        scaleYMinimum = scaleY;
    }

    /** Maps pixels to values of the given axis (both axes share one range here). */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return transformer;
    }

    /** The data set of the bar at a touch point, or null. */
    public BarDataSet getDataSetByTouchPoint(float x, float y) {
        Highlight h = getData() == null ? null : getHighlightByTouchPoint(x, y);
        return h == null ? null : getData().getDataSets().get(h.getDataSetIndex());
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float value = transformer.getValuesByTouchPoint(x, y).x;
        float half = getData().getBarWidth() / 2f;
        List<BarDataSet> sets = getData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (BarEntry e : sets.get(i).getEntries()) {
                if (value >= e.getX() - half && value <= e.getX() + half) {
                    return new Highlight(e.getX(), e.getY(), i, transformer.pixelX(e.getX()), transformer.pixelY(e.getY()));
                }
            }
        }
        return null;
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData data = getData();
        List<BarDataSet> sets = data.getDataSets();
        float half = data.getBarWidth() / 2f;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        int count = 0;
        for (BarDataSet set : sets) {
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
                count++;
            }
        }
        if (count == 0) return;
        if (!fitBars) {
            xMin -= half;
            xMax += half;
        }
        if (xAxis.getAxisMinimum() != null) xMin = xAxis.getAxisMinimum();
        if (xAxis.getAxisMaximum() != null) xMax = xAxis.getAxisMaximum();
        xMax = Math.min(xMax, xMin + visibleXRangeMaximum);
        if (axisLeft.getAxisMinimum() != null) yMin = axisLeft.getAxisMinimum();
        yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : yMax + (yMax - yMin) * 0.1f;
        if (yMax <= yMin) yMax = yMin + 1f;

        Legend legend = getLegend();
        float textSize = dp(10);
        float top = getPaddingTop() + getExtraTopOffsetPixels() + dp(8)
                + (legend.isEnabled() ? dp(legend.getTextSize()) + dp(8) : 0);
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? dp(36) : dp(8));
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? dp(36) : dp(8));
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? textSize + dp(8) : dp(8));
        content.set(left, top, right, bottom);
        transformer.prepare(content, xMin, xMax, yMin, yMax);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);

        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        if (axisLeft.isEnabled()) {
            int steps = Math.max(1, axisLeft.getLabelCount() - 1);
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= steps; i++) {
                float value = yMin + (yMax - yMin) * i / steps;
                float py = transformer.pixelY(value);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(axisLeft.getGridColor());
                    canvas.drawLine(content.left, py, content.right, py, paint);
                }
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getFormattedLabel(value), content.left - dp(4), py + textSize / 3f, paint);
            }
        }
        if (xAxis.isEnabled()) {
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
            float shift = xAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
            paint.setTextAlign(Paint.Align.CENTER);
            for (float x = (float) Math.ceil(xMin); x + shift <= xMax; x += step) {
                float px = transformer.pixelX(x + shift);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(xAxis.getGridColor());
                    canvas.drawLine(px, content.top, px, content.bottom, paint);
                }
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(xAxis.getFormattedLabel(x), px, content.bottom + textSize + dp(4), paint);
            }
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }

        boolean drawValues = data.isDrawValuesEnabled() && count <= maxVisibleValueCount;
        int save = canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        for (BarDataSet set : sets) {
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float l = transformer.pixelX(e.getX() - half), r = transformer.pixelX(e.getX() + half);
                if (drawBarShadow) {
                    paint.setColor(0x1F000000);
                    canvas.drawRect(l, content.top, r, content.bottom, paint);
                }
                float py = transformer.pixelY(Math.max(yMin, e.getY() * phaseY));
                paint.setColor(set.getColor(i));
                canvas.drawRect(l, Math.min(py, content.bottom), r, Math.max(py, content.bottom), paint);
                if (drawValues) {
                    paint.setColor(axisLeft.getTextColor());
                    canvas.drawText(axisLeft.getFormattedLabel(e.getY()), (l + r) / 2f, py - dp(2), paint);
                }
            }
        }
        canvas.restoreToCount(save);

        if (legend.isEnabled()) drawLegend(canvas, sets, legend);
    }

    private void drawLegend(Canvas canvas, List<BarDataSet> sets, Legend legend) {
        float textSize = dp(legend.getTextSize());
        float form = dp(legend.getFormSize());
        float gap = dp(6);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float width = 0;
        for (BarDataSet set : sets) width += form + gap + paint.measureText(String.valueOf(set.getLabel())) + gap * 2;
        float x = (getWidth() - width) / 2f;
        float y = getPaddingTop() + getExtraTopOffsetPixels() + textSize;
        for (BarDataSet set : sets) {
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(Math.min(dp(legend.getFormLineWidth()), textSize / 2f));
            canvas.drawLine(x, y - textSize / 3f, x + form, y - textSize / 3f, paint);
            paint.setStrokeWidth(0);
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(String.valueOf(set.getLabel()), x + form + gap, y, paint);
            x += form + gap + paint.measureText(String.valueOf(set.getLabel())) + gap * 2;
        }
    }
}
