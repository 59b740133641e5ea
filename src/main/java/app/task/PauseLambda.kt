/*
 * Asks the operation repository on Dispatchers.IO to pause the given key. It then reports the
 * outcome to the user as a toast or a failure message, and to callback, which receives true on
 * SuccessResult and false on ErrorResult.
 */
package app.task

import app.download.ErrorResult
import app.download.ResultState
import app.download.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PauseLambda(
    val owner: TableListViewModel,
    val key: String,
    val callback: (Boolean) -> Unit,
) {
    suspend fun pause() {
        when (
            val result: ResultState<Boolean> =
                withContext(Dispatchers.IO) { owner.operationRepository.pause(key) }
        ) {
            is SuccessResult -> {
                BaseViewModel.showToast("暂停成功")
                callback.invoke(true)
            }
            is ErrorResult -> {
                BaseViewModel.showFailure("暂停", result.message)
                callback.invoke(false)
            }
        }
    }
}
