/*
 * Wraps one suspend API call that sends the input text unchanged under the startMealContent key
 * and returns the response.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class StartMealContentRequest(
    private val owner: AlertSettingsViewModel,
    private val input: String,
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> =
        owner.repository.api.startMealContent(mapOf("startMealContent" to input))
}
