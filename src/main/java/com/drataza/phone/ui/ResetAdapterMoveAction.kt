/*
 * Clears the table adapter's move flag; does nothing when the fragment has no adapter.
 */
package com.drataza.phone.ui

internal class ResetAdapterMoveAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.tableAdapter?.move = false
    }
}
