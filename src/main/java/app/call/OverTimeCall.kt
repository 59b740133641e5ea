/*
 * Sends two overtime values, as integers, to the server's overtime endpoint when invoked.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class OverTimeCall(
    private val client: SettingsViewModel,
    private val firstTime: String,
    private val secondTime: String
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        // Both strings are parsed with toInt at invoke time, so a value such as "30" becomes 30,
        // and non-numeric input throws before any request.
        val value = mapOf(
            "overTime1" to firstTime.toInt(),
            "overTime2" to secondTime.toInt()
        )
        return client.repository.api.updateOverTime(value)
    }
}
