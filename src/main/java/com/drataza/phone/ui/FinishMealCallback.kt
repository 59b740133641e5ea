/*
 * Completion callback for finishing a meal: on success it closes the popup, then calls
 * hastenMealList and getUserTable in that order; failure is ignored.
 */
package com.drataza.phone.ui

import com.drataza.phone.pop.HomeTableStatePop

internal class FinishMealCallback(
    private val pop: HomeTableStatePop,
    private val fragment: HomeFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            pop.dismiss()
            fragment.mViewModel.hastenMealList()
            fragment.mViewModel.getUserTable()
        }
    }
}
