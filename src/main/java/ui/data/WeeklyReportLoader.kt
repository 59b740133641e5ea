/*
 * Loads the latest week report on the IO dispatcher, with the loading indicator shown around it.
 * On success it emits the data to the view model's state flow, and otherwise it toasts the
 * message.
 */
package ui.data

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeeklyReportLoader(
    private val viewModel: StateViewModel,
) {
    suspend fun load() {
        viewModel.showLoading()
        val response = withContext(Dispatchers.IO) { viewModel.repository.getLatestWeekReport() }
        viewModel.hideLoading()
        if (response.success) {
            viewModel.stateFlow.emit(response.data)
        } else {
            // Falls back to the default text when msg is null.
            ToastUtils.showShort(response.msg ?: "获取周报失败")
        }
    }
}
