/*
 * Invoking forwards the session, table and area ids and the optional nowMillis to the view model
 * repository's getVoiceFeedbacks.
 */
package app.voice

internal class SaveRecordLambda(
    val repository: VoiceFeedbackViewModel,
    val sessionId: String,
    val tableId: String,
    val areaId: String,
    val nowMillis: Long?,
) {
    suspend inline operator fun invoke() =
        this.repository.repository.getVoiceFeedbacks(this.sessionId, this.tableId, this.areaId, this.nowMillis)
}
