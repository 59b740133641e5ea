/*
 * Completion callback for pausing: on success it closes the popup and sets the row's status
 * locally instead of reloading every table.
 */
package com.drataza.phone.ui

import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.pop.HomeTableStatePop

internal class PauseCallback(
    private val pop: HomeTableStatePop,
    private val fragment: HomeFragment,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            pop.dismiss()
            (fragment.items[position] as HomeTableEntity).status = "6"
            // Redraws only that row; nothing is redrawn while the adapter is null.
            fragment.tableAdapter?.notifyItemChanged(position)
        }
    }
}
