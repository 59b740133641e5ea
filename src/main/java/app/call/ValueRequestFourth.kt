/*
 * Invoking sends the input under the value key to updateCustom5Open and returns that call's
 * BaseResponse unchanged to the caller.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class ValueRequestFourth(
    private val owner: CustomSettingsViewModel,
    private val input: String,
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> =
        owner.repository.api.updateCustom5Open(mapOf("value" to input))
}
