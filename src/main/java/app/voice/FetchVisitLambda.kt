/*
 * Wraps the voice-session list request as a suspend function object, so it can be handed straight
 * to withContext as its block.
 */
package app.voice

import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.VoiceSessionResp
import kotlinx.coroutines.CoroutineScope

class FetchVisitLambda(
    val repository: VoiceViewModel,
    val shopCode: String,
    val staffCode: String,
    val sentiment: String?,
) : suspend (CoroutineScope) -> BaseResponse<List<VoiceSessionResp>> {

    /**
     * The scope argument is unused; sentiment is forwarded unchanged, including null.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<List<VoiceSessionResp>> =
        repository.api.getVoiceSessions(shopCode, staffCode, sentiment)
}
