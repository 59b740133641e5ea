package app.call

class OverTimeContentCall(
    private val client: SettingsViewModel,
    private val content: String
) {
    suspend operator fun invoke(): Response {
        // Content is sent unchanged, with no integer parsing, unlike OverTimeCall.
        val value = mapOf("overTimeContent" to content)
        return client.repository.api.postOverTimeContent(value)
    }
}
