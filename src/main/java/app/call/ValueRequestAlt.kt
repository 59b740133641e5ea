/*
 * Has the same shape as the other value requests but targets updateCustom2Open, with the input
 * text under the value key, unconverted.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class ValueRequestAlt(
    private val owner: CustomSettingsViewModel,
    private val input: String,
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> =
        owner.repository.api.updateCustom2Open(mapOf("value" to input))
}
