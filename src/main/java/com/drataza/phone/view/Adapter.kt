/*
 * Builds RecyclerView adapters from lambdas. Each factory turns a ViewBinding inflater into a
 * view-holder creator and passes it, with the binder, to SimpleAdapter (fixed list) or
 * SimpleListAdapter (DiffUtil-backed). The multi-type overloads use the view type returned by
 * viewTypeFunction directly as an index into viewsCreator, so the two must agree.
 */
package com.drataza.phone.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drataza.phone.view.BindingViewHolder

/**
 * Single view type: the viewType argument is ignored, so viewCreator inflates every row. A null
 * itemsSource gives an empty adapter.
 */
fun <Item, V : ViewBinding> adapterOf(itemsSource: List<Item>?,
                              viewCreator: (LayoutInflater, ViewGroup, Boolean) -> V,
                              viewHolderBinder: (BindingViewHolder<V>, item: Item, position: Int) -> Unit): RecyclerView.Adapter<BindingViewHolder<V>> {
    return SimpleAdapter(
        itemsSource,
        { parent, _ -> parent.viewHolderFrom(viewCreator) },
        viewHolderBinder
    )
}

fun <Item> adapterOf(itemsSource: List<Item>?,
                             viewTypeFunction: (item: Item, position: Int) -> Int,
                             viewsCreator: List<(LayoutInflater, ViewGroup, Boolean) -> ViewBinding>,
                             viewHolderBinder: (BindingViewHolder<*>, item: Item, position: Int) -> Unit): RecyclerView.Adapter<BindingViewHolder<*>> {
    return SimpleAdapter(
        itemsSource,
        { parent, i -> parent.viewHolderFrom(viewsCreator[i]) },
        viewHolderBinder,
        viewTypeFunction
    )
}

/**
 * Items come from submitList on the returned ListAdapter and are compared with diffCallback,
 * rather than coming from a fixed list.
 */
fun <Item, VB : ViewBinding> listAdapterOf(diffCallback: DiffUtil.ItemCallback<Item>,
                                          viewCreator: (LayoutInflater, ViewGroup, Boolean) -> VB,
                                          viewHolderBinder: (BindingViewHolder<VB>, item: Item, position: Int) -> Unit): ListAdapter<Item, BindingViewHolder<VB>> {
    return SimpleListAdapter(
        diffCallback,
        { parent, _ -> parent.viewHolderFrom(viewCreator) },
        viewHolderBinder
    )
}

fun <Item> listAdapterOf(diffCallback: DiffUtil.ItemCallback<Item>,
                        viewTypeFunction: (item: Item, position: Int) -> Int,
                        viewsCreator: List<(LayoutInflater, ViewGroup, Boolean) -> ViewBinding>,
                        viewHolderBinder: (BindingViewHolder<*>, item: Item, position: Int) -> Unit): ListAdapter<Item, BindingViewHolder<*>> {
    return SimpleListAdapter(
        diffCallback,
        { parent, i -> parent.viewHolderFrom(viewsCreator[i]) },
        viewHolderBinder,
        viewTypeFunction
    )
}

fun <T : ViewBinding> ViewGroup.viewHolderFrom(creator: (inflater: LayoutInflater, root: ViewGroup, attachToRoot: Boolean) -> T): BindingViewHolder<T> {
    return BindingViewHolder(this, creator)
}
