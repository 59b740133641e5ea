package ui.data

import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.OverTimeOverviewResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchBaseResponseLambda(
    val repo: ReportViewModel,
    val storeId: String,
    val date: String,
) {
    /**
     * Any exception thrown by the fetch, other than cancellation, becomes null. The message is read but discarded, so
     * callers must treat a null overview as an unavailable result.
     */
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<OverTimeOverviewResp>? {
            return runCatching {
                withContext(Dispatchers.IO) {
                    LoadLambda(repo, storeId, date)()
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                throwable.message
            }.getOrNull()
        }
    }
