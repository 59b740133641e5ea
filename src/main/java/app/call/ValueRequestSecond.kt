/*
 * Sends the input string under the value key to updateCustom3Open through the owner's repository
 * API, returning its response on invoke.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class ValueRequestSecond(
    private val owner: CustomSettingsViewModel,
    private val input: String,
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> =
        owner.repository.api.updateCustom3Open(mapOf("value" to input))
}
