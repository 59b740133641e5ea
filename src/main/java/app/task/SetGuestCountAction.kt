/*
 * Sets a table's guest count on the IO dispatcher, then reports the outcome through a toast and
 * the callback, which gets true on success and false on error.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import app.download.ErrorResult
import app.download.SuccessResult
import kotlinx.coroutines.withContext

/**
 * 设置人数。
 */
internal class SetGuestCountAction(
    private val presenter: TableListViewModel,
    private val guestCount: String,
    private val tableId: String,
    private val callback: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {

        val result = withContext(Dispatchers.IO) {
            presenter.operationRepository.setGuestCount(guestCount, tableId)
        }
        // The two checks are separate; if the result is neither type, no toast is shown and the
        // callback is not invoked.
        if (result is SuccessResult) {
            val newStared = result.data
            BaseViewModel.showToast("设置人数成功")
            callback.invoke(true)
        }
        if (result is ErrorResult) {
            val errorMsg = result.message
            BaseViewModel.showFailure("设置人数", errorMsg)
            callback.invoke(false)
        }
    }
}
