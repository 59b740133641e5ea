/*
 * Loads the hasten list between start and end on the IO dispatcher, with the view model's loading
 * indicator around the request. On success it emits the data, and on failure it toasts the
 * message.
 */
package ui.data

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UrgeRecordsLoader(
    private val viewModel: ListViewModel,
    private val start: String,
    private val end: String,
) {
    suspend fun load() {
        viewModel.showLoading()
        val response = try {
            withContext(Dispatchers.IO) { viewModel.repository.getHastenList(start, end) }
        } finally {
            // Runs whether the repository call returns or throws.
            viewModel.hideLoading()
        }
        // Null data emits an empty list. A failure uses the default text when msg is null.
        if (response.success) {
            viewModel.stateFlow.emit(response.data ?: emptyList())
        } else {
            ToastUtils.showShort(response.msg ?: "获取催菜记录失败")
        }
    }
}
