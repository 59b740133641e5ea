package app.call

private class StartMealContentRequest(
    private val owner: AlertSettingsViewModel,
    private val input: String,
) : suspend () -> ReportDto {
    /**
     * The body key is "startMealContent", carrying the input string unchanged.
     */
    override suspend operator fun invoke(): ReportDto =
        owner.repository.api.startMealContent(mapOf("startMealContent" to input))
}
