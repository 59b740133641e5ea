/*
 * Binds a shared, mutable list of table entities to grid cells, picking each cell's background
 * colour and status text from the entity's status code and from Config.systemConfig switches. Text
 * sizes and view heights are scaled down by Config.setColum, so more columns give smaller cells.
 * As an ItemTouchHelperAdapter it reorders the list in place on drag, and clicks report the
 * holder's live adapter position through onItemClick.
 */
package com.drataza.phone.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drataza.phone.R
import com.drataza.phone.config.Config
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.view.ItemTouchHelperAdapter
import kotlin.math.floor

/**
 * tableList is held by reference, so drag moves also reorder the caller's list.
 */
class TableAdapter(
    val tableList: MutableList<HomeTableEntity>,
    val onMoveResult: () -> Unit,
    val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<TableViewHolder>(),
    ItemTouchHelperAdapter {
    var move = false
    /**
     * Inflating with attachToRoot false lets the RecyclerView attach the view itself while the
     * parent still supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(
            R.layout.item_main_table, parent, false
        )
        return TableViewHolder(
            inflate
        )
    }


    /**
     * The item is removed and then reinserted at toPosition. For a move from 2 to 5, the list
     * shifts left after the removal, so the item ends at index 5, which matches notifyItemMoved.
     * Returning true accepts the move.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val table = tableList.get(fromPosition)
        tableList.remove(table)
        tableList.add(toPosition, table)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
    }

    override fun getItemCount(): Int {
        return tableList.size
    }

    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        val homeTableEntity = tableList.get(position)

        // Reads the holder's current position at click time.
        holder.itemView.setOnClickListener {
            // notifyItemMoved does not rebind, so the position captured at bind time can be stale
            // after a drag.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClick(currentPosition)
            }
        }

        holder.tvTableNum.text = homeTableEntity.guestTableName
        // Status "2" gets the finish colour only while isOpenFinish is "开". Otherwise it falls to
        // the nothing colour, as does any unlisted code.
        holder.tvTableNum.setBackgroundColor(
            ColorUtils.getColor(
                when (homeTableEntity.status) {
                    "0" ->  R.color.home_status_nothing //空闲
                    "1" -> R.color.home_status_start//就餐中
                    "3"->R.color.home_status_timeout//超时
                    "4"->R.color.home_status_seafood
                    "5"->R.color.home_status_food
                    "6"->R.color.home_status_start//暂停
                    "7"->R.color.home_status_timeout//严重超时
                    "8"->R.color.color_0000FF//等叫
                    "9"->R.color.FF8C00
                    else -> if(Config.systemConfig.isOpenFinish=="开"&& homeTableEntity.status=="2")
                        R.color.home_status_finish
                    else
                        R.color.home_status_nothing//未就餐
                }
            )
        )
        // Status "9" shows showTime when isOpenCustom3Time is "开" and custom3 otherwise. Status
        // "2" shows endTimeShort only under the same isOpenFinish switch used for the colour.
        holder.tvStatus.text = when (homeTableEntity.status) {
            "0" ->"空闲"//空闲
            "1" -> homeTableEntity.showTime//就餐中
            "3"->homeTableEntity.showTime//超时
            "4"->Config.systemConfig.custom1
            "5"->Config.systemConfig.custom2
            "6"->"暂停"
            "7"->"严重超时"
            "8"->"等叫"
            "9"->{
                if (Config.systemConfig.isOpenCustom3Time=="开"){
                    homeTableEntity.showTime
                }else
                Config.systemConfig.custom3
            }
            else -> {
                if(Config.systemConfig.isOpenFinish=="开" && homeTableEntity.status=="2"){
                    homeTableEntity.endTimeShort
                }else
                    "空闲"
            }
        }
        //桌台字体颜色设置
        if(homeTableEntity.status=="0"){
            // Every branch sets both text colours and the status background, because recycled
            // holders would otherwise keep colours from an earlier table.
            holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))//空闲文字颜色
            holder.tvTableNum.setTextColor(Color.parseColor("#FFFFFF"))//桌台名文字颜色
            holder.tvStatus.setBackgroundColor(ColorUtils.getColor(R.color.home_status_nothing))//桌台文字下的背景颜色
        }else{

            if(homeTableEntity.status=="8"){
                holder.tvTableNum.setTextColor(Color.parseColor("#FFFFFF"))//桌台颜色类型(等叫)
                holder.tvStatus.setBackgroundColor(Color.parseColor("#66fff4A8"))//透明背景
            }else{
                holder.tvTableNum.setTextColor(Color.parseColor("#000000"))//桌台名文字颜色
                holder.tvStatus.setBackgroundColor(Color.parseColor("#66fff4A8"))//透明背景
            }

            //文字颜色是否超时
            if("1" == homeTableEntity.alerted || "3"==homeTableEntity.status || "7" == homeTableEntity.status){
                // The status text is red when alerted is "1", even if the status itself is not "3"
                // or "7".
                holder.tvStatus.setTextColor(Color.parseColor("#ff0000"))
            }else{
                holder.tvStatus.setTextColor(Color.parseColor("#000000"))
            }
        }
        //根据列来设置文字大小变化
        holder.tvStatus.textSize = floor((SizeUtils.px2sp(Config.setSystemTextSize * 10f) / Config.setColum * 1.3f).toDouble()).toFloat()
        // Both labels share one size: if px2sp gives 40 and setColum is 4, then 40 / 4 × 1.3 =
        // 13.0, which floors to 13 sp.
        holder.tvTableNum.textSize = floor((SizeUtils.px2sp(Config.setSystemTextSize * 10f) / Config.setColum * 1.3f).toDouble()).toFloat()

        // The hasten badge shows if either the hasten flag is "1" or tableHasten is non-empty.
        holder.tvCui.visibility =
            if ("1" == homeTableEntity.hasten || !TextUtils.isEmpty(homeTableEntity.tableHasten)) View.VISIBLE else View.GONE
        holder.tvPeopleNum.visibility =
            if (TextUtils.isEmpty(homeTableEntity.peopleNum) || homeTableEntity.peopleNum == "0") View.GONE else View.VISIBLE
        holder.tvAddMealSign.visibility =
            if (TextUtils.isEmpty(homeTableEntity.addMealSign) || homeTableEntity.peopleNum == "0") View.GONE else View.VISIBLE
        holder.tvAddMealSign.text=homeTableEntity.addMealSign
        holder.tvPeopleNum.text = homeTableEntity.peopleNum
        //加钟
        holder.tvCustom.visibility=if (TextUtils.isEmpty(homeTableEntity.customTwoShort))View.GONE else {
            // The text is only written when the view is shown, so a hidden view may keep stale
            // text.
            holder.tvCustom.text=homeTableEntity.customTwoShort
            View.VISIBLE
        }
        holder.tvCustom3.visibility=if (TextUtils.isEmpty(homeTableEntity.customThreeShort))View.GONE else {
            holder.tvCustom3.text=homeTableEntity.customThreeShort
            View.VISIBLE
        }
        // Width is reset to 0 in the other branch so recycled cards lose the border.
        if("1"==homeTableEntity.tableType){
            holder.card.setStrokeColor(Color.parseColor("#000000"))
            holder.card.setStrokeWidth(1)
        }else{
            holder.card.setStrokeWidth(0)
        }
        val tvStatusLayoutParams: ViewGroup.LayoutParams =holder.tvStatus.layoutParams
        // For example, dp2px(160f) of 480 px with setColum 4 gives a 120 px height. Assigning
        // layoutParams back makes the view lay out again with the new height.
        tvStatusLayoutParams.height=floor((SizeUtils.dp2px(160f) / Config.setColum).toDouble()).toInt()
        holder.tvStatus.layoutParams=tvStatusLayoutParams
        val tvTableNumLayoutParams: ViewGroup.LayoutParams = holder.tvTableNum.layoutParams
        tvTableNumLayoutParams.height=floor((SizeUtils.dp2px(140f) / Config.setColum).toDouble()).toInt()
        holder.tvTableNum.layoutParams=tvTableNumLayoutParams
    }
}
