package app.voice

import app.jalmeria.AppDispatchers
import app.jalmeria.CoroutineScope
import app.monitor2.CoroutineUtils
import com.drataza.phone.network.resp.VoiceAiAnalysisResp

internal class LoadAnalysisLambda(
    val generation: Int,
    val viewModel: VoiceRankStateViewModel,
    val sessionId: String,
    val tableId: String,
) {
    suspend inline operator fun invoke(
        scope: CoroutineScope,
    ) {
        // A thrown error and a response with success false both become null, leaving an empty
        // error text.
        val result = runCatching {
            CoroutineUtils.E0(AppDispatchers.b, FetchAnalysisLambda(viewModel, sessionId, tableId))
        }.getOrElse { throwable ->
            throwable.message
            null
        }?.takeIf { response ->
            response.success
        }
        // Results from an outdated generation are dropped.
        if (generation == viewModel.retryCount) {
            val analysis = (result?.data as VoiceAiAnalysisResp?)?.analysis
            viewModel.errorState.i(analysis.orEmpty())
        }
    }
}
