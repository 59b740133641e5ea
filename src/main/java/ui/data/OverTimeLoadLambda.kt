/*
 * Loads overtime tables and an overview for one store and date at the same time, then hides
 * loading and either publishes both into the view model or shows an error toast.
 */
package ui.data

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class OverTimeLoadLambda(
    val repo: ReportViewModel,
    val storeId: String,
    val date: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
            // Both requests start before either is awaited, so they run in parallel.
            val tablesDeferred = scope.async(Dispatchers.IO) {
                FetchLambda(repo, storeId, date)()
            }
            val overviewDeferred = scope.async {
                FetchBaseResponseLambda(
                    repo,
                    storeId,
                    date,
                ).invoke(scope)
            }

            val tables = tablesDeferred.await()
            val overview = overviewDeferred.await()
            repo.hideLoading()

            // Only the table result decides success; a failed or null overview just sets _endDate
            // to null.
            if (tables.success) {
                repo._keyword.value = storeId
                repo._startDate.value = date
                repo._items.value = tables.data ?: emptyList()
                repo._endDate.value = overview?.takeIf { it.success }?.data
            } else {
                ToastUtils.showShort(tables.msg ?: "获取超时桌位数据失败")
            }
        }
    }
