/*
 * Fetches the analysis on the IO dispatcher and writes its analysis text into errorState if this
 * load is still the latest. A thrown error and a response without success both end as an empty
 * string.
 */
package app.voice

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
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
        val result = runCatching {
            withContext(Dispatchers.IO) { FetchAnalysisLambda(viewModel, sessionId, tableId)() }
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            throwable.message
            null
        }?.takeIf { response ->
            response.success
        }
        // A retryCount that has moved past generation means a newer load started, so this stale
        // result is dropped.
        if (generation == viewModel.retryCount) {
            val analysis = (result?.data as VoiceAiAnalysisResp?)?.analysis
            viewModel.errorState.value = analysis.orEmpty()
        }
    }
}
