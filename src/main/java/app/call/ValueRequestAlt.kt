package app.call

private class ValueRequestAlt(
    private val owner: CustomSettingsViewModel,
    private val input: String,
) : suspend () -> ReportDto {
    /**
     * Same "value" body as ValueRequest, but sent through submitValueAlt.
     */
    override suspend operator fun invoke(): ReportDto =
        owner.repository.api.submitValueAlt(mapOf("value" to input))
}
