/*
 * Wraps one string under the key value and sends it to the API's updateCustom2Short endpoint
 * through the custom settings view model.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class ValueSendCall(
    private val client: CustomSettingsViewModel,
    private val value: String
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        val data = mapOf("value" to value)
        return client.repository.api.updateCustom2Short(data)
    }
}
