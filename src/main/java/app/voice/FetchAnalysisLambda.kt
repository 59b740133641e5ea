/*
 * Invoking forwards the stored session and table ids to the view model repository's
 * getVoiceAiAnalysis and returns its result.
 */
package app.voice

internal class FetchAnalysisLambda(
    val repository: VoiceRankStateViewModel,
    val sessionId: String,
    val tableId: String,
) {
    suspend inline operator fun invoke() =
        this.repository.repository.getVoiceAiAnalysis(this.sessionId, this.tableId)
}
