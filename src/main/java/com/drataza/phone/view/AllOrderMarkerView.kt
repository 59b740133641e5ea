/*
 * Renders the tooltip a chart shows over a highlighted bar, filling a title and two counts from
 * the entry's data. The chart calls refreshContent with the touched entry before drawing.
 * getOffset then places the inflated layout centered above the touch point. The texts come from
 * the string form of the BarEntry's data object split on '|', and each circle icon gets its own
 * fixed color resource.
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
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

@SuppressLint("ViewConstructor")
class AllOrderMarkerView(inflater: LayoutInflater) :
    MarkerView(inflater.context, R.layout.all_order_mark_view) {

    /**
     * MarkerView's constructor has already inflated the layout, so these lookups work during field
     * initialization; the !! makes construction fail if an id is absent.
     */
    private val cardView: MaterialCardView = findViewById(R.id.card_view)!!
    private val titleView: TextView = findViewById(R.id.tv_title)!!
    private val circleIconView: ShapeableImageView = findViewById(R.id.iv_circle)!!
    private val overtimeCircleIconView: ShapeableImageView = findViewById(R.id.iv_circle_overtime)!!
    private val tableNumView: TextView = findViewById(R.id.tv_table_num)!!
    private val tableNumViewOvertimeTv: TextView = findViewById(R.id.tv_table_num_overtime)!!

    private val tableView: TextView = findViewById(R.id.tv_table)!!
    private val unitOvertimeView: TextView = findViewById(R.id.tv_table_overtime)!!

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        super.refreshContent(e, highlight)
        // Only bar entries update the views; any other entry leaves the previous texts in place.
        if (e is BarEntry) {
            val circleTint = ColorStateList.valueOf(context.getColor(R.color.color_theme))
            circleIconView.apply {
                backgroundTintList = circleTint
                setBackgroundColor(context.getColor(R.color.color_theme))
            }
            val circleTintOvertime = ColorStateList.valueOf(context.getColor(R.color.color_228B24))
            overtimeCircleIconView.apply {
                backgroundTintList = circleTintOvertime
                setBackgroundColor(context.getColor(R.color.color_228B24))
            }
            // The data must turn into at least three '|'-separated parts: "Mon|12|3" gives title
            // Mon, count 12 and overtime count 3.
            val split = e.data.toString().split("|")
            titleView.text = split[0]
            tableNumView.text = split[1]
            tableNumViewOvertimeTv.text = split[2]
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts left by half the width and up by the full height, so a 200x80 marker is drawn
        // from (-100, -80) relative to the point and sits centered above it.
        return MPPointF((-(width / 2)).toFloat(), -height.toFloat())
    }
}
