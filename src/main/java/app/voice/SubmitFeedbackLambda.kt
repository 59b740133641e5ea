package app.voice

/**
 * Returns the host response as is, with no loading state or toast handled here.
 */
class SubmitFeedbackLambda(
    private val viewModel: VoiceViewModel,
    private val sessionId: String,
    private val staffId: String,
    private val isNegative: Boolean,
    private val defaultStatus: String?
) {
    // In negative mode the query always asks for "negative", ignoring the given type
    suspend operator fun invoke() = viewModel.api.getVoiceFeedbacks(
        sessionId,
        staffId,
        if (isNegative) "negative" else defaultStatus,
        null
    )
}
