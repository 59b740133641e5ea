package app.call

class ValueUpdateCall(
    private val client: CustomSettingsViewModel,
    private val value: String
) {
    suspend operator fun invoke(): Response {
        // The raw string is posted under key value, with no conversion.
        val data = mapOf("value" to value)
        return client.repository.api.postValueUpdate(data)
    }
}
