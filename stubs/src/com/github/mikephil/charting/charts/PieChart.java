// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// slices drawn plainly: one per entry in its data set's colour, clockwise from the top, around a
// hole with the centre text. A tap on a slice picks it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private final RectF circle = new RectF();
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawEntryLabels = true;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private Typeface centerTextTypeface = Typeface.DEFAULT;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Radius of the half-transparent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Size of the centre text in dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    private PieDataSet dataSet() {
        List<PieDataSet> sets = getData().getDataSets();
        return sets.isEmpty() ? null : sets.get(0);
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry e : set.getEntries()) total += Math.max(0f, e.getValue());
        return total;
    }

    /** For a pie, the highlight's x is the slice's index. */
    @Override
    protected Entry getEntry(Highlight h) {
        PieDataSet set = dataSet();
        int index = (int) h.getX();
        return set != null && index >= 0 && index < set.getEntries().size() ? set.getEntries().get(index) : null;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = dataSet();
        if (set == null) return null;
        float cx = circle.centerX(), cy = circle.centerY(), radius = circle.width() / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > radius || distance < radius * holeRadius / 100f) return null;
        double angle = (Math.toDegrees(Math.atan2(y - cy, x - cx)) + 90 + 360) % 360;
        float total = total(set), start = 0f;
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total > 0 ? Math.max(0f, entries.get(i).getValue()) / total * 360f : 0f;
            if (angle >= start && angle < start + sweep) {
                double middle = Math.toRadians(start + sweep / 2f - 90);
                float r = radius * (1 + holeRadius / 100f) / 2f;
                return new Highlight(i, entries.get(i).getValue(), 0,
                        cx + (float) (Math.cos(middle) * r), cy + (float) (Math.sin(middle) * r));
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = dataSet();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - getExtraTopOffsetPixels();
        float radius = Math.max(0f, Math.min(width, height) / 2f - dp(8));
        float cx = getPaddingLeft() + width / 2f, cy = getPaddingTop() + getExtraTopOffsetPixels() + height / 2f;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        if (set != null) {
            float total = total(set), start = -90f;
            List<PieEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                float sweep = total > 0 ? Math.max(0f, entries.get(i).getValue()) / total * 360f * phaseY : 0f;
                paint.setColor(set.getColor(i));
                canvas.drawArc(circle, start, sweep, true, paint);
                if (drawEntryLabels && entries.get(i).getLabel() != null && sweep > 0) {
                    double middle = Math.toRadians(start + sweep / 2f);
                    float r = radius * (1 + holeRadius / 100f) / 2f;
                    paint.setColor(Color.WHITE);
                    paint.setTextSize(dp(10));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(entries.get(i).getLabel(), cx + (float) (Math.cos(middle) * r), cy + (float) (Math.sin(middle) * r), paint);
                }
                start += sweep;
            }
        }
        if (transparentCircleRadius > holeRadius) {
            paint.setColor(0x64FFFFFF);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        }
        if (holeRadius > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(centerTextSize));
            paint.setTypeface(centerTextTypeface);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy + dp(centerTextSize) / 3f, paint);
            paint.setTypeface(Typeface.DEFAULT);
        }
    }
}
