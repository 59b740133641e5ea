/*
 * Completion callback for hastening a whole table: on success it closes the popup, reloads tables
 * and sends a message for that row's table.
 */
package com.drataza.phone.ui

import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.pop.HomeTableStatePop

internal class HastenMealByTableCallback(
    private val pop: HomeTableStatePop,
    private val fragment: HomeFragment,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            pop.dismiss()
            fragment.mViewModel.getUserTable()
            // The id is read when the callback runs, so items must still hold a HomeTableEntity at
            // position or the cast throws.
            fragment.mViewModel.sendMessage((fragment.items[position] as HomeTableEntity).id, "14")
        }
    }
}
