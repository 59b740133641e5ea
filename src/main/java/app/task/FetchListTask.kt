package app.task

import app.jalmeria.AppDispatchers
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.withContext

private suspend fun fetchListTask(viewModel: ModeListViewModel) {
    viewModel.showLoading()
    val response = withContext(AppDispatchers.IO) {
        viewModel.repository.getModes()
    }
    viewModel.hideLoading()
    if (response.success) {
        // Null data clears the list. On failure the previous items stay and a toast is shown.
        viewModel.itemsState.update(response.data ?: emptyList())
    } else {
        ToastUtils.showShort((("获取失败:" + response.msg)))
    }
}
