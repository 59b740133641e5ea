/*
 * Caches the views of one table cell, found by id once at construction, so that TableAdapter's
 * bind can set them directly. Its drag callbacks are empty, so selecting or releasing a cell
 * during a drag changes nothing from here.
 */
package com.drataza.phone.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drataza.phone.R
import com.drataza.phone.view.ItemTouchHelperViewHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

class TableViewHolder(
    itemView: View,
) :
    RecyclerView.ViewHolder(itemView), ItemTouchHelperViewHolder {
    /**
     * Each !! throws at construction if the inflated layout lacks that id.
     */
    var tvAddMealSign: TextView = itemView.findViewById<TextView>(R.id.tv_addMealSign)!!//加餐标志
    var tvPeopleNum: MaterialTextView = itemView.findViewById<MaterialTextView>(R.id.tv_peopleNum)!!//用餐人数
    var tvTableNum: TextView = itemView.findViewById<TextView>(R.id.tv_table_num)!!//桌台号
    var tvStatus: TextView = itemView.findViewById<TextView>(R.id.tv_status)!!//桌台当前状态
    var card: MaterialCardView=itemView.findViewById<MaterialCardView>(R.id.card)!!//外边框
    var tvCui: MaterialTextView =itemView.findViewById<MaterialTextView>(R.id.tv_cui)!!//催单标识
    var tvCustom: MaterialTextView=itemView.findViewById<MaterialTextView>(R.id.tv_custom)!!//加钟
    var tvCustom3: MaterialTextView=itemView.findViewById<MaterialTextView>(R.id.tv_custom_3)!!//自定义3
    override fun onItemSelected() {

    }

    override fun onItemClear() {

    }


}
