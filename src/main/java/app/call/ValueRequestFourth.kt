package app.call

private class ValueRequestFourth(
    private val owner: CustomSettingsViewModel,
    private val input: String,
) : suspend () -> ReportDto {
    /**
     * Same "value" body shape, routed through submitValueFourth.
     */
    override suspend operator fun invoke(): ReportDto =
        owner.repository.api.submitValueFourth(mapOf("value" to input))
}
