/*
 * Exposes a desk-name update as a three-string function; each call launches a request on the view
 * model, passing failures to MapErrorHandler.
 */
package app.task

import app.ui.launchRequest


class CashNameUpdateRef(private val owner: SharedItemsViewModel) :
    (String, String, String) -> Unit {
    override fun invoke(tableNo: String, deskNo: String, newName: String) {
        owner.launchRequest({ MapErrorHandler(owner, 1).invoke(it) }) { UpdateDeskNameMappingAction(owner, tableNo, deskNo, newName).execute() }
    }
}
