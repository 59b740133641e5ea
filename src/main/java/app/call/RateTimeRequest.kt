/*
 * Converts the input with toInt before sending it as rateTime, so non-numeric text makes invoke
 * throw NumberFormatException.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class RateTimeRequest(
    private val owner: AlertSettingsViewModel,
    private val input: String,
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> =
        owner.repository.api.updateRateTime(mapOf("rateTime" to input.toInt()))
}
