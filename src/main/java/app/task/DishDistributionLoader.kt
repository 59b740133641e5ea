/*
 * Fetches dish distribution records on the IO dispatcher and turns each record into a three-string
 * row for the view model's list state, or shows a toast when the request fails.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils

class DishDistributionLoader(private val viewModel: PagingViewModel) {
    suspend fun load() {
        // Only the request runs on IO; the result is handled back in the caller's context, so a
        // null data list yields an empty list.
        withContext(
            Dispatchers.IO
        ) { RequestCoroutine2(viewModel)() }.apply {
            if (this.success) {
                with(viewModel) {
                    // Each row: dish name, total, proportion
                    listState.value =
                        this@apply.data?.map { listOf(it.dishName ?: "", it.total ?: "", it.proportion ?: "") }
                            ?: emptyList()
                }
            } else {
                ToastUtils.showShort(msg ?: "获取数据失败")
            }
        }
    }
}
