/*
 * Invoking posts the input text unchanged under the value key to updateCustom4Open and returns the
 * resulting BaseResponse.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class ValueRequestThird(
    private val owner: CustomSettingsViewModel,
    private val input: String,
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> =
        owner.repository.api.updateCustom4Open(mapOf("value" to input))
}
