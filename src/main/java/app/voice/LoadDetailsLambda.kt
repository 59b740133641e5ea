/*
 * Loads a session's detail data. Unless forceReload is set, it first clears the rank and summary
 * states and shows a loading message, then runs four requests one after another on the IO
 * dispatcher. A failure of the feedback request propagates, while the dish stats, category rank
 * and positive category rank requests each fall back to null. All four results go to
 * RankDataLoader, which runs only when generation still equals retryCount.
 */
package app.voice

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class LoadDetailsLambda(
    val forceReload: Boolean,
    val viewModel: VoiceRankStateViewModel,
    val sessionId: String,
    val token: String,
    val generation: Int,
) {
    suspend inline operator fun invoke(
        scope: CoroutineScope,
    ) {
        // With forceReload the current data stays visible during the reload; otherwise every rank
        // list is emptied and the summary is reset to zeros.
        if (!forceReload) {
            viewModel.dishStatsState.value = null
            viewModel.categoryRankState.value = emptyList()
            viewModel.secondaryRankState.value = emptyList()
            viewModel.tertiaryRankState.value = emptyList()
            viewModel.summaryState.value = VoiceDetailStats(0, 0, 0, 0)
            viewModel.setMessage("正在加载中")
        }

        // A failure of this first request is not caught and ends the load
        val feedback = withContext(Dispatchers.IO) { fetchFeedback(viewModel, sessionId, token) }

        // Each of the next three requests turns a failure into null so one missing section does
        // not stop the others, while CancellationException is rethrown so cancelling the scope
        // still ends the load.
        val rank = runCatching {
            withContext(Dispatchers.IO) { viewModel.repository.getVoiceDishStats(sessionId, token) }
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            throwable.message
            null
        }

        val manage = runCatching {
            withContext(Dispatchers.IO) { viewModel.repository.getVoiceCategoryRank(sessionId, token) }
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            throwable.message
            null
        }

        val count = runCatching {
            withContext(Dispatchers.IO) { viewModel.repository.getPositiveCategoryRank(sessionId, token) }
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            throwable.message
            null
        }

        // Only the latest request may update the state
        if (generation == viewModel.retryCount) {
            viewModel.hideLoading()
        }
        // The loader is always built, but a stale generation neither hides the loading state nor
        // applies any of these results.
        val result = RankDataLoader(
            feedback,
            viewModel,
            rank,
            manage,
            count,
        )
        if (generation == viewModel.retryCount) {
            result()
        }
    }
}
