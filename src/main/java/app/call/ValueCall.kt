/*
 * Wraps one string under the key value and passes it to the API's setAddMealTime endpoint,
 * returning the server response.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class ValueCall(
    private val client: SettingsViewModel,
    private val value: String
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        val valueSet = mapOf("value" to value)
        return client.repository.api.setAddMealTime(valueSet)
    }
}
