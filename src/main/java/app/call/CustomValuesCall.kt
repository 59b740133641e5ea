/*
 * Sends five custom setting strings in a single update request through the custom settings view
 * model's repository API, and returns the server's BaseResponse.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class CustomValuesCall(
    private val client: CustomSettingsViewModel,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val fifth: String
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> {
        // Arguments map in order to custom1 through custom5. Each value is sent unchanged, so
        // empty strings are passed through as they are.
        val value = mapOf(
            "custom1" to first,
            "custom2" to second,
            "custom3" to third,
            "custom4" to fourth,
            "custom5" to fifth
        )
        return client.repository.api.updateCustom(value)
    }
}
