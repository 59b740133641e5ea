package app.call

class AlertContentCall(
    private val client: SettingsViewModel,
    private val firstContent: String,
    private val secondContent: String,
    private val thirdContent: String,
    private val fourthContent: String
) {
    suspend operator fun invoke(): Response {
        // The second argument fills alerted2Content_1 and the third fills alerted1Content_2, so
        // argument order differs from key order.
        val value = mapOf(
            "alerted1Content_1" to firstContent,
            "alerted2Content_1" to secondContent,
            "alerted1Content_2" to thirdContent,
            "alerted2Content_2" to fourthContent
        )
        return client.repository.api.postAlertContent(value)
    }
}
