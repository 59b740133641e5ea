package app.task

import app.jalmeria.AppDispatchers
import app.download.ErrorResult
import app.download.ResultState
import app.download.SuccessResult
import app.monitor2.onIO
import app.repository.PauseRequest

class PauseLambda(
    val owner: TableListViewModel,
    val key: String,
    val callback: (Boolean) -> Unit,
) {
    /**
     * The toast or error is shown before the callback. The callback gets true only for
     * SuccessResult.
     */
    suspend fun pause() {
        when (
            val result: ResultState<Boolean> =
                AppDispatchers.io.onIO(PauseRequest(owner.operationRepository, key))
        ) {
            is SuccessResult -> {
                owner.showToast("暂停成功")
                callback.invoke(true)
            }
            is ErrorResult -> {
                // Passes a fixed action label together with the failure message.
                owner.showError("暂停", result.message)
                callback.invoke(false)
            }
        }
    }
}
