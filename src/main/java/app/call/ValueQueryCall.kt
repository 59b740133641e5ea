package app.call

class ValueQueryCall(
    private val client: CustomSettingsViewModel,
    private val value: String
) {
    suspend operator fun invoke(): Response {
        // The string goes unchanged under key value to postValueQuery.
        val data = mapOf("value" to value)
        return client.repository.api.postValueQuery(data)
    }
}
