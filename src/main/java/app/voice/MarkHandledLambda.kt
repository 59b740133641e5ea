/*
 * Marks one voice session's feedback as handled through the API on the IO dispatcher. It then
 * merges the server's reply into the view model's per-session feedback map and shows a success or
 * failure toast.
 */
package app.voice

import com.drataza.phone.network.req.VoiceSessionFeedbackHandleReq
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.VoiceSessionFeedbackResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 标记反馈为已处理
 */
internal class MarkHandledLambda(private val viewModel: VoiceViewModel, private val sessionId: Long, private val handleNote: String?) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        val resp = withContext(Dispatchers.IO) { viewModel.api.handleVoiceSessionFeedback(VoiceSessionFeedbackHandleReq(sessionId, handleNote)) }
        viewModel.hideLoading()
        if (resp.success) {
            val data = resp.data
            val cur = viewModel.feedbackState.value.toMutableMap()
            val old = cur[sessionId] ?: VoiceSessionFeedbackResp(sessionId)
            // The status falls back to "handled" when the reply's status is null or blank, and the
            // note falls back to the note that was sent. handledByName and handledAt come only
            // from the reply, so a null reply clears them.
            cur[sessionId] = old.copy(handleStatus = data?.handleStatus?.ifBlank { null } ?: "handled", handledByName = data?.handledByName, handledAt = data?.handledAt, handleNote = data?.handleNote ?: handleNote)
            viewModel.feedbackState.value = cur
            ToastUtils.showShort("已标记处理")
        } else {
            ToastUtils.showShort(resp.msg ?: "标记处理失败")
        }
    }
}
