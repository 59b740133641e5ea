package app.voice

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads feedback rows and session details for the given filters, then publishes them to the view
 * model's list and map state.
 */
internal class FeedbackLoadLambda2(
    private val viewModel: VoiceFeedbackViewModel, private val dishNameFilter: String?, private val dishOnly: Boolean, private val startDate: String, private val endDate: String, private val sentiment: String?, private val categoryId: Long?
) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        val resp = withContext(Dispatchers.IO) { viewModel.repository.getVoiceFeedbacks(startDate, endDate, sentiment, categoryId) }
        // Session details are optional: a failed lookup only leaves the session map empty
        val sessions = runCatching { withContext(Dispatchers.IO) { viewModel.repository.getVoiceSessions(startDate, endDate) } }.onFailure { if (it is CancellationException) throw it; it.message }.getOrNull()
        // Loading is hidden only after both requests have returned.
        viewModel.hideLoading()
        if (resp.success) {
            val raw = when {
                // A dish name filter takes priority over dishOnly, which keeps only the rows that
                // have a dish name. Names match after trimming, and a null name never matches.
                !dishNameFilter.isNullOrBlank() -> resp.data.orEmpty().filter { it.dishNameRaw?.trim() == dishNameFilter.trim() }
                dishOnly -> resp.data.orEmpty().filter { !it.dishNameRaw.isNullOrBlank() }
                else -> resp.data ?: emptyList()
            }
            viewModel.listState.value = raw
            // Sessions are keyed by id, and with duplicate ids the last one wins.
            viewModel.mapState.value = sessions?.data.orEmpty().associateBy { it.id }
        } else {
            // On failure the list and map keep their previous values.
            ToastUtils.showShort(resp.msg ?: "获取反馈明细失败")
        }
    }
}
