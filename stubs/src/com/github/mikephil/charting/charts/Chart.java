// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// a chart view holds its data and draws it plainly in onDraw (BarChart, PieChart). A tap picks the
// entry under it: the OnChartValueSelectedListener is told and the marker view is drawn over it.
// animateY grows the values from zero.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final GestureDetector gestureDetector;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private boolean touchEnabled = true;
    private float extraTopOffset = 0f;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private Highlight highlight;
    /** 0..1 while animateY runs; values are drawn scaled by it. */
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    /** The constructor layouts inflate the chart with (the report screen's binding). */
    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ChartTouchListener(this));
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setMarkerView(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Extra space above the chart, in dp. */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    protected float getExtraTopOffsetPixels() {
        return dp(extraTopOffset);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    /** Grows the drawn values from zero to full over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** The entry under a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Picks the entry under a tap (a second tap on it clears the pick) and tells the listener. */
    public void highlightTouch(float x, float y) {
        Highlight h = data == null ? null : getHighlightByTouchPoint(x, y);
        if (h == null || (highlight != null && highlight.getX() == h.getX() && highlight.getDataSetIndex() == h.getDataSetIndex())) {
            highlight = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlight = h;
            if (selectionListener != null) selectionListener.onValueSelected(getEntry(h), h);
        }
        invalidate();
    }

    protected Entry getEntry(Highlight h) {
        DataSet<? extends Entry> set = data.getDataSets().get(h.getDataSetIndex());
        for (Entry e : set.getEntries()) {
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return super.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        drawData(canvas);
        if (drawMarkers && marker != null && highlight != null) {
            Entry e = getEntry(highlight);
            if (e == null) return;
            marker.refreshContent(e, highlight);
            MPPointF offset = marker.getOffset();
            int save = canvas.save();
            canvas.translate(highlight.getDrawX() + offset.x, highlight.getDrawY() + offset.y);
            marker.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    protected abstract void drawData(Canvas canvas);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
