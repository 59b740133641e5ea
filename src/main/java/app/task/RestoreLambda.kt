package app.task

import app.download.ErrorResult
import app.download.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Restores the data for [key] off the main dispatcher, shows the outcome and reports it to [callback].
class RestoreLambda(
    val viewModel: TableListViewModel,
    val key: String,
    val callback: (Boolean) -> Unit,
) {
    suspend fun run() {
        // RestoreTask runs on the io dispatcher, and run suspends until it finishes.
        val result = withContext(Dispatchers.IO) { viewModel.sessionStore.restore(key) }
        // Any result other than these two shows nothing and never calls callback.
        when (result) {
            is SuccessResult -> {
                // The cast throws if data is not a Boolean, and its value is otherwise unused.
                result.data as Boolean
                BaseViewModel.showToast("恢复成功")
                callback(true)
            }
            is ErrorResult -> {
                val message = result.message
                BaseViewModel.showFailure("恢复", message)
                callback(false)
            }
        }
    }
}
