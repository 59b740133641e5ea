/*
 * Applies an operation to an item on the IO dispatcher, then reports the outcome both by toast and
 * through the callback.
 */
package app.task

import app.download.ErrorResult
import app.download.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TableListViewModel.applyOperation(id: String, op: String, callback: (Boolean) -> Unit) {
        // A result that is neither success nor error reaches the empty branch, where no toast is
        // shown and no callback is made.
        when (val result = withContext(Dispatchers.IO) { operationRepository.applyOperation(id, op) }) {
            is SuccessResult -> {
                val success = result.data
                BaseViewModel.showToast("操作成功")
                callback(true)
            }
            is ErrorResult -> {
                BaseViewModel.showFailure("操作", result.message)
                callback(false)
            }
            else -> {}
        }
}
