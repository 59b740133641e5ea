/*
 * Tooltip for a highlighted bar that shows a date and one count taken from the entry's data, with
 * its circle icon tinted in the theme color. The chart fills it through refreshContent and places
 * it centered above the point via getOffset.
 */
package com.drataza.phone.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.TextView
import com.drataza.phone.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.imageview.ShapeableImageView

class OrderCompleteTimeMarkerView(inflater: LayoutInflater) :
    MarkerView(inflater.context, R.layout.order_complete_time_ark_view) {

    /**
     * These lookups run after MarkerView's constructor has inflated the layout; a missing id makes
     * construction fail.
     */
    private val dateCircleIconView: ShapeableImageView = findViewById(R.id.iv_circle_date)!!
    private val dateView: TextView = findViewById(R.id.tv_date)!!
    private val dateNumOvertimeView: TextView = findViewById(R.id.tv_date_num_overtime)!!

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        super.refreshContent(e, highlight)
        if (e is BarEntry) {
            val circleTint = ColorStateList.valueOf(context.getColor(R.color.color_theme))
            dateCircleIconView.apply {
                backgroundTintList = circleTint
                setBackgroundColor(context.getColor(R.color.color_theme))
            }
            // The data's string form needs at least two '|' parts: "D1|7" shows D1 as the date and
            // 7 as the count.
            val split = e.data.toString().split("|")
            dateView.text = split[0]
            dateNumOvertimeView.text = split[1]
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Half the width to the left and the full height up centers the marker above the touched
        // point.
        return MPPointF((-(width / 2)).toFloat(), -height.toFloat())
    }
}
