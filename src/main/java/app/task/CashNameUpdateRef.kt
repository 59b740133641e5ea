package app.task

import com.google.crypto.tink.internal.v_2

class CashNameUpdateRef(private val owner: SharedItemsViewModel) :
    (String, String, String) -> Unit {
    /**
     * Argument order is tableNo, deskNo, newName; all three go to UpdateDeskNameMappingAction.
     */
    override fun invoke(tableNo: String, deskNo: String, newName: String) {
        v_2.A(
            owner,
            MapErrorHandler(owner, 1),
            UpdateDeskNameMappingAction(owner, tableNo, deskNo, newName)
        )
    }
}
