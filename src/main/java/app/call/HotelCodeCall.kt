package app.call

import app.prefs.SettingsStore

class HotelCodeCall(
    private val client: SettingsViewModel,
    private val code: String,
    private val value: String
) {
    suspend operator fun invoke(): Response {
        // The hotel code is read from SettingsStore on each invoke, not at construction.
        val data = mapOf(
            "hotelCode" to SettingsStore.getHotelCode(),
            "code" to code,
            "value" to value
        )
        return client.repository.api.postHotelCode(data)
    }
}
