/*
 * Suspend callback that sets a new grid span count, then assigns the layout manager to the
 * fragment's table RecyclerView.
 */
package com.drataza.phone.ui

import androidx.recyclerview.widget.GridLayoutManager

internal class SpanCountUpdate(
    private val layoutManager: GridLayoutManager,
    private val fragment: HomeFragment
) : suspend (Int) -> Unit {
    override suspend fun invoke(spindex: Int) {
        layoutManager.spanCount = spindex
        fragment.binding.tableRecycler.layoutManager = layoutManager
    }
}
