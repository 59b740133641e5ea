package app.task

import app.jalmeria.AppDispatchers
import app.download.ErrorResult
import app.download.SuccessResult
import app.monitor2.CoroutineUtils

/**
 * 设置人数。
 */
private class SetGuestCountAction(
    private val presenter: GuestCountViewModel,
    private val guestCount: String,
    private val tableId: String,
    private val callback: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {

        // The repository call runs on the io dispatcher; result handling continues in the caller's
        // context.
        val result = CoroutineUtils.runOn(AppDispatchers.io) {
            presenter.operationRepository.setGuestCount(guestCount, tableId)
        }
        // Callback gets true only on SuccessResult and false on ErrorResult; any other result
        // calls neither.
        if (result is SuccessResult) {
            val newStared = result.data
            showToast("设置人数成功")
            callback.invoke(true)
        }
        if (result is ErrorResult) {
            val errorMsg = result.message
            showError("设置人数", errorMsg)
            callback.invoke(false)
        }
    }
}
