/*
 * Invoking sends the input text unchanged as the finishTableSpeech entry of a one-key map through
 * the owner's repository API and returns the BaseResponse.
 */
package app.call

import com.drataza.phone.network.resp.BaseResponse

class FinishTableSpeechRequest(
    private val owner: AlertSettingsViewModel,
    private val input: String,
) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> =
        owner.repository.api.setFinishTableSpeech(mapOf("finishTableSpeech" to input))
}
