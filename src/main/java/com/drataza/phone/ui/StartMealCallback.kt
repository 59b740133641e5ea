/*
 * Completion callback for starting a meal: on success it reloads the table list first, then closes
 * the popup; failure is ignored.
 */
package com.drataza.phone.ui

import com.drataza.phone.pop.HomeTableStatePop

internal class StartMealCallback(
    private val fragment: HomeFragment,
    private val pop: HomeTableStatePop
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.mViewModel.getUserTable()
            pop.dismiss()
        }
    }
}
