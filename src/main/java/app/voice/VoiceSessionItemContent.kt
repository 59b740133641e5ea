/*
 * Builds one row of a lazy voice session list from its index. The session is read from the list,
 * and its feedback, item list and selected flag are looked up by session id and passed to
 * handleSessionCard. Each callback closes over that session, while play and full-play taps write
 * the session id into two mutable states held outside the row.
 */
package app.voice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.drataza.phone.network.resp.VoiceSessionFeedbackResp
import com.drataza.phone.network.resp.VoiceSessionResp

/** Content of one row in the voice session list. */
internal class VoiceSessionItemContent(
    private val sessions: List<VoiceSessionResp>,
    private val feedbackById: Map<Long, VoiceSessionFeedbackResp>,
    private val itemsById: Map<Long, List<VoiceSessionItemResp>>,
    private val selectedIds: Set<Long>,
    private val activeId: Long,
    private val onItemClick: (VoiceSessionResp) -> Unit,
    private val onItemAction: (Long?, VoiceSessionResp) -> Unit,
    private val onItemSelect: (VoiceSessionResp) -> Unit,
    private val playState: MutableState<Long?>,
    private val pendingState: MutableState<Long?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the bounds of sessions, or the list lookup throws
        // IndexOutOfBoundsException.
        val session = sessions[index]
        // A session with no entry in itemsById gets an empty list, and one with no feedback passes
        // null. selectionMode is true only for the row whose id equals activeId.
        handleSessionCard(
            session = session,
            feedback = feedbackById[session.id],
            items = itemsById[session.id].orEmpty(),
            selected = selectedIds.contains(session.id),
            selectionMode = session.id == activeId,
            onClick = { onItemClick(session) },
            onAction = { onItemAction(session.id, session) },
            onPlay = { playState.value = session.id },
            onPlayFull = { pendingState.value = session.id },
            onSelect = { onItemSelect(session) },
        )
    }
}
