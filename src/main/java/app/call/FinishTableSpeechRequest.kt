package app.call

private class FinishTableSpeechRequest(
    private val owner: AlertSettingsViewModel,
    private val input: String,
) : suspend () -> ReportDto {
    /**
     * The body key is "finishTableSpeech", carrying the input string unchanged.
     */
    override suspend operator fun invoke(): ReportDto =
        owner.repository.api.finishTableSpeech(mapOf("finishTableSpeech" to input))
}
