package app.voice

import app.jalmeria.AppDispatchers
import app.jalmeria.CoroutineScope
import app.monitor2.CoroutineUtils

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
        // Without forceReload the screen is reset to empty values and a loading message first; a
        // forced reload leaves the current data visible until results arrive.
        if (!forceReload) {
            viewModel.dishStatsState.i(null)
            viewModel.categoryRankState.i(emptyList())
            viewModel.secondaryRankState.i(emptyList())
            viewModel.tertiaryRankState.i(emptyList())
            viewModel.summaryState.i(VoiceDetailStats(0, 0, 0, 0))
            viewModel.setMessage("正在加载中")
        }

        // A failure of this first request is not caught and ends the load
        val feedback = CoroutineUtils.E0(AppDispatchers.b, FeedbackFetchLambda(viewModel, sessionId, token))

        // Each later request turns its failure into null, so one failing request does not stop the
        // others or the final render.
        val rank = runCatching {
            CoroutineUtils.E0(AppDispatchers.b, FetchRankSuspend(viewModel, sessionId, token))
        }.getOrElse { throwable ->
            throwable.message
            null
        }

        val manage = runCatching {
            CoroutineUtils.E0(AppDispatchers.b, FeedbackLoadLambda(viewModel, sessionId, token))
        }.getOrElse { throwable ->
            throwable.message
            null
        }

        val count = runCatching {
            CoroutineUtils.E0(AppDispatchers.b, PositiveFeedbackLoadLambda(viewModel, sessionId, token))
        }.getOrElse { throwable ->
            throwable.message
            null
        }

        // Only the latest request may update the state
        if (generation == viewModel.retryCount) {
            // A stale generation skips finishLoading so it cannot end a newer load's loading
            // state.
            viewModel.finishLoading()
        }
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
