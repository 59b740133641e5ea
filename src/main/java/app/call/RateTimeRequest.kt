package app.call

private class RateTimeRequest(
    private val owner: AlertSettingsViewModel,
    private val input: String,
) : suspend () -> ReportDto {
    /**
     * toInt() throws NumberFormatException for non-integer input, before any request is made.
     */
    override suspend operator fun invoke(): ReportDto =
        owner.repository.api.submitRateTime(mapOf("rateTime" to input.toInt()))
}
