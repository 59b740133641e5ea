package app.call

class ValueSendCall(
    private val client: CustomSettingsViewModel,
    private val value: String
) {
    suspend operator fun invoke(): Response {
        // Same single-key payload as ValueCall, but sent through postValueSend.
        val data = mapOf("value" to value)
        return client.repository.api.postValueSend(data)
    }
}
