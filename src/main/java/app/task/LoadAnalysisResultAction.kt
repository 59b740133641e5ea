package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the hotel's recordings with their AI analysis into the view model's items; a failure
 * keeps the old list and shows the server message.
 */
class LoadAnalysisResultAction(private val viewModel: CheckableListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response = withContext(Dispatchers.IO) { CurrentUserLambda(viewModel)(this) }
        viewModel.hideLoading()
        if (response.success) {
            viewModel.itemsState.value = response.data?.records.orEmpty()
        } else {
            ToastUtils.showShort(response.msg ?: "获取AI分析结果失败")
        }
    }
}
