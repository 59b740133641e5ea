/*
 * Invoking forwards the session and table ids, plus a null third argument, to the view model
 * repository's getVoiceSessions.
 */
package app.voice

internal class FetchRecordLambda(
    val repository: VoiceFeedbackViewModel,
    val sessionId: String,
    val tableId: String,
) {
    suspend inline operator fun invoke() =
        this.repository.repository.getVoiceSessions(this.sessionId, this.tableId, null)
}
