/*
 * Closes the popup after a successful people-count update; the table list is not reloaded here.
 */
package com.drataza.phone.ui

import com.drataza.phone.pop.HomeTableStatePop

internal class SetPeopleNumCallback(
    private val pop: HomeTableStatePop
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            pop.dismiss()
        }
    }
}
