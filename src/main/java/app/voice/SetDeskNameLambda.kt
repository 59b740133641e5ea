/*
 * Renames one voice session's table. A progress message is shown, the update is sent on
 * Dispatchers.IO and loading is hidden. The result then either patches local state or shows an
 * error for that session, using den.msg or a fallback text.
 */
package app.voice

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.VoiceSessionResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetDeskNameLambda(
    val owner: VoiceViewModel,
    val sessionId: Long,
    val deskName: String
) {
    suspend fun invoke() {
        owner.setMessage("正在设置...")
        val den = withContext(Dispatchers.IO) {
            SessionUpdateCall(owner, sessionId, deskName)()
        }
        owner.hideLoading()
        if (den.success) {
            // A new list is built in which only the session with the matching id gets the new
            // tableName.
            owner.sessionsState.value = (owner.sessionsState.value as List<VoiceSessionResp>)
                .map { if (it.id == sessionId) it.copy(tableName = deskName) else it }
            owner.activeIdState.value = null
            owner.messageState.value = null
            ToastUtils.showShort("桌位名称已设置")
        } else {
            owner.showMessageFor(sessionId, den.msg ?: "设置桌位名称失败")
        }
    }
}
