/*
 * Sends one overtime content string, keyed overTimeContent, to the server when invoked, and
 * returns the BaseResponse.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class OverTimeContentCall(
    private val client: SettingsViewModel,
    private val content: String
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        val value = mapOf("overTimeContent" to content)
        return client.repository.api.updateOverTimeContent(value)
    }
}
