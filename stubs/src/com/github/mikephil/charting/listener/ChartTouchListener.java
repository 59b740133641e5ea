// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// turns touches on a chart into gestures: a single tap picks the entry under it; every gesture is
// reported to the chart's OnChartGestureListener.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;

public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener {
    public enum ChartGesture {
        SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    private final Chart<?> chart;

    public ChartTouchListener(Chart<?> chart) {
        this.chart = chart;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartGestureStart(e, ChartGesture.SINGLE_TAP);
            listener.onChartSingleTapped(e);
        }
        chart.highlightTouch(e.getX(), e.getY());
        if (listener != null) listener.onChartGestureEnd(e, ChartGesture.SINGLE_TAP);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartGestureStart(e, ChartGesture.DOUBLE_TAP);
            listener.onChartDoubleTapped(e);
            listener.onChartGestureEnd(e, ChartGesture.DOUBLE_TAP);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartGestureStart(e, ChartGesture.LONG_PRESS);
            listener.onChartLongPressed(e);
            listener.onChartGestureEnd(e, ChartGesture.LONG_PRESS);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartGestureStart(e2, ChartGesture.FLING);
            listener.onChartFling(e1, e2, velocityX, velocityY);
            listener.onChartGestureEnd(e2, ChartGesture.FLING);
        }
        return true;
    }
}
