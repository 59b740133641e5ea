package app.call

class ValueFetchCall(
    private val client: CustomSettingsViewModel,
    private val value: String
) {
    suspend operator fun invoke(): Response {
        // Single value key, posted through postValueFetch with the string unchanged.
        val data = mapOf("value" to value)
        return client.repository.api.postValueFetch(data)
    }
}
