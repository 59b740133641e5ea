/*
 * Updates a single configuration entry, given by code and value, for the hotel whose code is kept
 * in SettingsStore.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

import app.prefs.SettingsStore

class HotelCodeCall(
    private val client: SettingsViewModel,
    private val code: String,
    private val value: String
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        // The hotel code is read from SettingsStore each time invoke runs, not when the object is
        // built, so it reflects the stored value at call time.
        val data = mapOf(
            "hotelCode" to SettingsStore.getHotelCode(),
            "code" to code,
            "value" to value
        )
        return client.repository.api.updateConfigValue(data)
    }
}
