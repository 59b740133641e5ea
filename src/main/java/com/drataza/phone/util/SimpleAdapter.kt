/*
 * A generic RecyclerView adapter that leaves holder creation, binding and optional view typing to
 * the lambdas the caller passes in. A null list counts as zero items, so RecyclerView never
 * reaches the !! lookups in typing or binding.
 */
package com.drataza.phone.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SimpleAdapter<Item, VH : RecyclerView.ViewHolder>(
    private val itemsSource: List<Item>?,
    private val viewHolderCreator: (ViewGroup, Int) -> VH,
    private val viewHolderBinder: (VH, Item, Int) -> Unit,
    private val viewTypeFunction: ((Item, Int) -> Int)? = null
) : RecyclerView.Adapter<VH>() {

    override fun getItemViewType(position: Int): Int {
        // Without viewTypeFunction, every item gets the superclass's default type.
        return if (viewTypeFunction != null) viewTypeFunction.invoke(itemsSource!![position], position)
        else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return viewHolderCreator.invoke(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        viewHolderBinder.invoke(holder, itemsSource!![position], position)
    }

    /**
     * The item count is read from the list on each call, so changes to a mutable backing list show
     * after a notify call.
     */
    override fun getItemCount(): Int = itemsSource?.size ?: 0

}
