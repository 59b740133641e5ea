/*
 * Asks the view model's repository for the voice overview between the two given dates.
 */
package app.voice

suspend fun fetchFeedback(repository: VoiceRankStateViewModel, startDate: String, endDate: String) =
    repository.repository.getVoiceOverview(startDate, endDate)
