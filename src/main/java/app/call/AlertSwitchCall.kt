/*
 * Sends four alert switch values to the server as one map when invoked, through the settings view
 * model's repository API, and returns the BaseResponse.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class AlertSwitchCall(
    private val client: SettingsViewModel,
    private val firstSwitch: String,
    private val secondSwitch: String,
    private val thirdSwitch: String,
    private val fourthSwitch: String
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        // The values go out as the raw strings given, with no conversion, in argument order:
        // alerted1Switch_1, alerted1Switch_2, alerted2Switch_1, then alerted2Switch_2.
        val value = mapOf(
            "alerted1Switch_1" to firstSwitch,
            "alerted1Switch_2" to secondSwitch,
            "alerted2Switch_1" to thirdSwitch,
            "alerted2Switch_2" to fourthSwitch
        )
        return client.repository.api.updateAlerted1Switch(value)
    }
}
