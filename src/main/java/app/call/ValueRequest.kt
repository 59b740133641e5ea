/*
 * Sends the input string unchanged under the value key to updateCustom1Open via the owner's
 * repository API when invoked.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class ValueRequest(
    private val owner: CustomSettingsViewModel,
    private val input: String,
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> =
        owner.repository.api.updateCustom1Open(mapOf("value" to input))
}
