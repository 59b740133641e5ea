package app.call

private class ValueRequestSecond(
    private val owner: CustomSettingsViewModel,
    private val input: String,
) : suspend () -> ReportDto {
    /**
     * Same "value" body shape, routed through submitValueSecond.
     */
    override suspend operator fun invoke(): ReportDto =
        owner.repository.api.submitValueSecond(mapOf("value" to input))
}
