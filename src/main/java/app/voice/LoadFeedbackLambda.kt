/*
 * Loads visit sessions for one shop and staff member and, depending on sentiment, feedback and
 * client rows, then publishes them into the view model's state holders. The three requests run one
 * after another on Dispatchers.IO between showLoading and hideLoading.
 */
package app.voice

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFeedbackLambda(
    val repository: VoiceViewModel,
    val sentiment: String?,
    val shopCode: String,
    val staffCode: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.showLoading()
        // Exceptions from this main fetch are not caught here and propagate to the caller.
        val visitEnvelope =
            withContext(
                context = Dispatchers.IO,
                block = FetchVisitLambda(repository, shopCode, staffCode, sentiment),
            )
        // Only "negative" and "severe_negative" count; null or "positive" give false.
        val isNegative =
            sentiment == "negative" ||
                sentiment == "severe_negative"

        val feedbackEnvelope =
            if (isNegative) {
                // Failure of this optional fetch becomes null so visits still show;
                // CancellationException is rethrown so cancellation keeps propagating.
                runCatching {
                    withContext(
                        context = Dispatchers.IO,
                        block = FetchFeedbackLambda(repository, shopCode, staffCode),
                    )
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            } else {
                null
            }
        // Runs for "positive" and both negative values; any other sentiment, including null, skips
        // it and yields null.
        val clientEnvelope =
            if (sentiment == "positive" || isNegative) {
                runCatching {
                    withContext(
                        context = Dispatchers.IO,
                        block = {
                            SubmitFeedbackLambda(
                                repository,
                                shopCode,
                                staffCode,
                                isNegative,
                                sentiment,
                            )()
                        },
                    )
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            } else {
                null
            }
        // Loading is hidden before the result is checked, so both the success and toast paths end
        // with it hidden.
        repository.hideLoading()
        // Only the visit envelope decides the outcome; a null or unsuccessful optional envelope
        // just leaves an empty map.
        if (visitEnvelope.success) {
            val rows = visitEnvelope.data.orEmpty()
            repository.sessionsState.value = rows
            val filteredMap =
                feedbackEnvelope?.takeIf { it.success }?.data.orEmpty().associateBy { it.id }
            repository.feedbackState.value = filteredMap
            val clientRows = clientEnvelope?.takeIf { it.success }?.data.orEmpty()
            // Rows with sessionIds 7, 7, 9 give {7: two rows, 9: one row}.
            val groupedClients = clientRows.groupBy { it.sessionId }
            repository.detailState.value = groupedClients
            return
        }
        // The server message is preferred; otherwise the fallback text is chosen by isNegative.
        ToastUtils.showShort(visitEnvelope.msg ?: if (isNegative) "获取差评客访失败" else "获取客访记录失败")
    }
}
