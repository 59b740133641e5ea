package app.badge

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the voice tasks of the selected badge user (all users while none is selected). requestId
 * is the view model's requestCount when the load started: an older load that finishes after a newer
 * one has started leaves the list alone. A silent load shows no loading text (LoadErrorHandler is its
 * failure callback, with the same silent flag and request number).
 */
class VoiceLogLoadTask(
    private val silent: Boolean,
    private val viewModel: BadgeVoiceLogViewModel,
    private val requestId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!silent) {
            viewModel.showLoading()
        }
        val response = withContext(Dispatchers.IO) { LoadTextSuspendLambda(viewModel)(this) } as BaseResponse<*>
        if (!silent) {
            viewModel.hideLoading()
        }
        if (requestId != viewModel.requestCount) {
            return
        }
        if (response.success) {
            viewModel._tasksState.value = response.data as List<*>? ?: emptyList<Any?>()
        } else {
            ToastUtils.showShort("获取失败:" + response.msg)
        }
    }
}
