/*
 * Listens to gestures on one BarChart; only a single tap does any work, and every other callback
 * is left empty.
 */
package app.ui

import android.view.MotionEvent
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

class BarChartGestureListener(private val chart: BarChart) : OnChartGestureListener {

    /**
     * Converts the tap's pixel position into values on the left axis, then asks the chart for the
     * data set under that point.
     */
    override fun onChartSingleTapped(me: MotionEvent) {
        // Tap position in pixels
        val x1 = me.x
        val y1: Float = me.y
        // Convert the tap position to values on the left axis
        chart!!.getTransformer(YAxis.AxisDependency.LEFT)
            .getValuesByTouchPoint(x1, y1)

        // This lookup takes the raw pixel coordinates, not the axis values computed just above.
        chart!!.getDataSetByTouchPoint(x1, y1)
    }

    /**
     * The remaining gesture callbacks have empty bodies, so scaling, flinging, long presses and
     * similar gestures trigger nothing here.
     */
    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
    }
    override fun onChartLongPressed(me: MotionEvent) {}
    override fun onChartDoubleTapped(me: MotionEvent) {}
    override fun onChartFling(
        me1: MotionEvent,
        me2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ) {
    }
    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {}
    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
}
