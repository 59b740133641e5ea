/*
 * Holds a ViewBinding whose root becomes the item view. It inflates the binding with the parent's
 * LayoutInflater and attachToRoot false, so RecyclerView can attach the view itself.
 */
package com.drataza.phone.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<V : ViewBinding> private constructor(val binding: V) : RecyclerView.ViewHolder(binding.root) {
    constructor(
        parent: ViewGroup,
        creator: (inflater: LayoutInflater, root: ViewGroup, attachToRoot: Boolean) -> V
    ) : this(creator(LayoutInflater.from(parent.context), parent, false))
}
