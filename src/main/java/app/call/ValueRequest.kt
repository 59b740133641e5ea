package app.call

private class ValueRequest(
    private val owner: CustomSettingsViewModel,
    private val input: String,
) : suspend () -> ReportDto {
    /**
     * Sends the raw input string under "value", without conversion.
     */
    override suspend operator fun invoke(): ReportDto =
        owner.repository.api.submitValue(mapOf("value" to input))
}
