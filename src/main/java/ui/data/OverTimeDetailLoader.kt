/*
 * Fetches one overtime record by detailId on the IO dispatcher between showLoading and
 * hideLoading. On success it publishes the data to the view model's stateFlow; otherwise it shows
 * a toast.
 */
package ui.data

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 加载单条超时订单详情，失败时提示 */
class OverTimeDetailLoader(private val viewModel: SelectionViewModel, private val detailId: String) {
    suspend fun load() {
        viewModel.showLoading()
        val response = withContext(Dispatchers.IO) { viewModel.repository.getOvertimeById(detailId) }
        // Loading is hidden before the result is checked, so it clears on both success and
        // failure.
        viewModel.hideLoading()
        if (response.success) {
            viewModel.stateFlow.value = response.data
        } else {
            // Uses fixed fallback text when the response has no message.
            ToastUtils.showShort(response.msg ?: "获取超时详情失败")
        }
    }
}
