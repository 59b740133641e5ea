package app.voice

/**
 * Passes the API result straight through, with no loading or error handling.
 */
suspend fun fetchFeedback(repository: FeedbackRepository, startDate: String, endDate: String) =
    repository.api.getVoiceOverview(startDate, endDate)
