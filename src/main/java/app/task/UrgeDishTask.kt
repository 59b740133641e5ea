/*
 * Submits an urge for one order on the IO dispatcher, then toasts success or failure and reports
 * the outcome to the callback.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import app.download.ErrorResult
import app.download.SuccessResult
import kotlinx.coroutines.withContext

internal suspend fun urgeDish(
    viewModel: TableListViewModel,
    orderId: String,
    callback: (Boolean) -> Unit
) {
    // Result types other than SuccessResult and ErrorResult neither toast nor call the callback.
    when (val result = withContext(Dispatchers.IO) {
        viewModel.operationRepository.submitUrge(orderId)
    }) {
        is SuccessResult -> {
            val data = result.data
            BaseViewModel.showToast("催菜成功!")
            callback(true)
        }
        is ErrorResult -> {
            BaseViewModel.showFailure("催菜", result.message)
            callback(false)
        }
        else -> {}
    }
}
