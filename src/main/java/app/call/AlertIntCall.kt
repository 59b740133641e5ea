/*
 * Sends four alert time counts to the server's alert-time endpoint as one map when invoked, and
 * returns the resulting BaseResponse.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class AlertIntCall(
    private val client: SettingsViewModel,
    private val firstCount: String,
    private val secondCount: String,
    private val thirdCount: String,
    private val fourthCount: String
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        // Each count is parsed with toInt only when invoke runs. A blank, non-numeric or
        // out-of-range string throws NumberFormatException before any request is made, while "05"
        // becomes 5.
        val value = mapOf(
            "alerted1_1" to firstCount.toInt(),
            "alerted1_2" to secondCount.toInt(),
            "alerted2_1" to thirdCount.toInt(),
            "alerted2_2" to fourthCount.toInt()
        )
        return client.repository.api.updateAlertTime(value)
    }
}
