/*
 * Invoking wraps the record id and feedback text in a VoiceSessionFeedbackHandleReq and sends it
 * through the view model's api handleVoiceSessionFeedback.
 */
package app.voice

import com.drataza.phone.network.req.VoiceSessionFeedbackHandleReq

internal class HandleFeedbackLambda(
    val repository: VoiceViewModel,
    val recordId: Long,
    val feedback: String,
) {
    suspend inline operator fun invoke() =
        this.repository.api.handleVoiceSessionFeedback(VoiceSessionFeedbackHandleReq(this.recordId, this.feedback))
}
