/*
 * Sends the alert repeat count to the server as an integer under the key repeatCount, via the
 * alert settings view model.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class RepeatCountCall(
    private val client: AlertSettingsViewModel,
    private val repeatCount: String
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        // Parsing with toInt happens at invoke time, so "3" is sent as 3, and an empty or
        // non-numeric string throws NumberFormatException.
        val value  = mapOf("repeatCount" to repeatCount.toInt())
        return client.repository.api.updateRepeatCount(value)
    }
}
