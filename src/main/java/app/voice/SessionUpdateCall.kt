/*
 * Sends one update of a voice session's table content through the controller's api, using the
 * session id and content it was given.
 */
package app.voice

import com.drataza.phone.network.req.VoiceSessionUpdateTableReq

class SessionUpdateCall(
    private val controller: VoiceViewModel,
    private val sessionId: Long,
    private val content: String,
) {
    suspend operator fun invoke() =
        controller.api.updateVoiceSessionTable(
            VoiceSessionUpdateTableReq(sessionId, content)
        )
}
