/*
 * Sends four alert content strings to the server as one keyed map through the settings view
 * model's repository API. The class is itself a suspend function, so callers run it by invoking
 * the instance and receive the server's BaseResponse.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class AlertContentCall(
    private val client: SettingsViewModel,
    private val firstContent: String,
    private val secondContent: String,
    private val thirdContent: String,
    private val fourthContent: String
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        // The mapping is positional: firstContent goes to alerted1Content_1, secondContent to
        // alerted2Content_1, thirdContent to alerted1Content_2 and fourthContent to
        // alerted2Content_2.
        val value = mapOf(
            "alerted1Content_1" to firstContent,
            "alerted2Content_1" to secondContent,
            "alerted1Content_2" to thirdContent,
            "alerted2Content_2" to fourthContent
        )
        return client.repository.api.updateAlerted1Content(value)
    }
}
