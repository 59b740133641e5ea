/*
 * Wraps the voice-session feedback request as a suspend function object, so it can be handed
 * straight to withContext as its block.
 */
package app.voice

import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.VoiceSessionFeedbackResp
import kotlinx.coroutines.CoroutineScope

class FetchFeedbackLambda(
    val repository: VoiceViewModel,
    val shopCode: String,
    val staffCode: String,
) : suspend (CoroutineScope) -> BaseResponse<List<VoiceSessionFeedbackResp>> {

    /**
     * The scope argument is unused; shopCode and staffCode are forwarded and the third argument is
     * always null.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<List<VoiceSessionFeedbackResp>> =
        repository.api.getVoiceSessionFeedbacks(shopCode, staffCode, null)
}
