package app.call

class ValueCall(
    private val client: SettingsViewModel,
    private val value: String
) {
    suspend operator fun invoke(): Response {
        // The string is posted unchanged under the single key value.
        val valueSet = mapOf("value" to value)
        return client.repository.api.postValue(valueSet)
    }
}
