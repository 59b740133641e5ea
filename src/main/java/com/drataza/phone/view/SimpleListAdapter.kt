/*
 * Uses the same delegation as SimpleAdapter, but is backed by ListAdapter. Items are supplied
 * through submitList and diffed with the given ItemCallback, and getItem reads whichever list was
 * last submitted.
 */
package com.drataza.phone.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

//返回简单的适配器，自定义adapter传入即可
//是给RecyclerView.ListAdapter这种自带diff的使用的
class SimpleListAdapter<Item, VH: RecyclerView.ViewHolder>(diff: DiffUtil.ItemCallback<Item>,
                                              private val viewHolderCreator: (parent: ViewGroup, viewType: Int) -> VH,
                                              private val viewHolderBinder: (holder: VH, item: Item, position: Int) -> Unit,
                                              private val viewTypeFunction: ((item: Item, position: Int) -> Int)? = null) : ListAdapter<Item, VH>(diff) {
    override fun getItemViewType(position: Int): Int {
        // The type function and onBindViewHolder both read through getItem, so the type chosen
        // here matches the item that gets bound. With no function, every row gets type 0.
        return viewTypeFunction?.invoke(getItem(position), position) ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return viewHolderCreator(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        viewHolderBinder(holder, getItem(position), position)
    }
}
