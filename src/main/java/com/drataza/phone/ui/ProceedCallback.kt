/*
 * Completion callback for resuming a paused table: on success it closes the popup and reloads the
 * table list; failure is ignored.
 */
package com.drataza.phone.ui

import com.drataza.phone.pop.HomeTableStatePop

internal class ProceedCallback(
    private val pop: HomeTableStatePop,
    private val fragment: HomeFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            pop.dismiss()
            fragment.mViewModel.getUserTable()
        }
    }
}
