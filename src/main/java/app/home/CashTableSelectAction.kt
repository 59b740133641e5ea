package app.home

import androidx.lifecycle.viewModelScope
import app.task.SetGuestCountAction
import kotlinx.coroutines.launch

/**
 * Confirm listener of the people-count input dialog: sets the entered count on the table.
 */
class CashTableSelectAction(
    private val handler: TableActionHandler,
    private val tableId: String,
    private val callback: (Boolean) -> Unit,
) : (String) -> Unit {
    override fun invoke(content: String) {
        handler.viewModel.viewModelScope.launch {
            SetGuestCountAction(handler.viewModel, content, tableId, callback)()
        }
    }
}
