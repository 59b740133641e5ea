/*
 * Tooltip for a highlighted pie slice that shows the slice's label and value, colored to match the
 * slice. refreshContent finds the entry's position in the list passed at construction and takes
 * the chart data's color at that position. So the list must hold the same entries, in the same
 * order, as the chart's data set. getOffset centers the marker above the point.
 */
package com.drataza.phone.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.TextView
import com.drataza.phone.R
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

class PieMarkerView(
    inflater: LayoutInflater,
    entryList: ArrayList<PieEntry>,
    val pieChart: PieChart
) :
    MarkerView(inflater.context, R.layout.mark_view) {

    val entryList: List<PieEntry> = entryList

    private val cardView: MaterialCardView = findViewById(R.id.card_view)!!
    private val titleView: TextView = findViewById(R.id.tv_title)!!
    private val circleIconView: ShapeableImageView = findViewById(R.id.iv_circle)!!
    private val tableNameView: TextView = findViewById(R.id.tv_table_name)!!
    private val tableNumView: TextView = findViewById(R.id.tv_table_num)!!

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        super.refreshContent(e, highlight)
        if (e is PieEntry) {
            val index = entryList.indexOf(e)
            // Colors repeat when there are more slices than colors: with 5 colors, slice index 6
            // uses color 1.
            val i = if (index >= pieChart.data.colors.size) {
                index % pieChart.data.colors.size
            } else {
                index
            }
            val color = pieChart.data.colors[i]
            tableNameView.text = e.label
            // The value is truncated, not rounded: 12.9 displays as 12.
            tableNumView.text = e.value.toInt().toString()
            val circleTint = ColorStateList.valueOf(color)
            circleIconView.apply {
                backgroundTintList = circleTint
                setBackgroundColor(color)
            }
            cardView.apply {
                // The card outline takes the slice's color, with a stroke 2 pixels wide.
                strokeWidth = 2
                strokeColor = color
            }
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Same placement rule: half the width to the left and the full height up.
        return MPPointF((-(width / 2)).toFloat(), -height.toFloat())
    }
}
