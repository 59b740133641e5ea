/*
 * Adapts a fixed, possibly null list to RecyclerView by handing view-holder creation and binding
 * to the supplied lambdas. The list reference is read on every call, so changes to it appear only
 * after the caller notifies the adapter.
 */
package com.drataza.phone.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

//返回简单的适配器，自定义adapter传入即可
//是给普通的adapter使用的
class SimpleAdapter<Item, VH : RecyclerView.ViewHolder>(
    private val itemsSource: List<Item>?,
    private val viewHolderCreator: (parent: ViewGroup, viewType: Int) -> VH,
    private val viewHolderBinder: (holder: VH, item: Item, position: Int) -> Unit,
    private val viewTypeFunction: ((item: Item, position: Int) -> Int)? = null
) : RecyclerView.Adapter<VH>() {
    override fun getItemViewType(position: Int): Int {
        // Without viewTypeFunction, every row gets the default type 0.
        return viewTypeFunction?.invoke(itemsSource!![position], position) ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return viewHolderCreator(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        viewHolderBinder(holder, itemsSource!![position], position)
    }

    override fun getItemCount(): Int {
        return itemsSource?.size ?: 0
    }
}
