package app.call

private class ValueRequestThird(
    private val owner: CustomSettingsViewModel,
    private val input: String,
) : suspend () -> ReportDto {
    /**
     * Same "value" body shape, routed through submitValueThird.
     */
    override suspend operator fun invoke(): ReportDto =
        owner.repository.api.submitValueThird(mapOf("value" to input))
}
