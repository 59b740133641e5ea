package app.call

class RepeatCountCall(
    private val client: AlertSettingsViewModel,
    private val repeatCount: String
) {
    suspend operator fun invoke(): Response {
        // Non-numeric input makes toInt throw, so no request is sent.
        val value  = mapOf("repeatCount" to repeatCount.toInt())
        return client.repository.api.postRepeatCount(value)
    }
}
