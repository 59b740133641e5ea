package app.task

import app.jalmeria.AppDispatchers
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ConfirmActionLambda(private val viewModel: ActionViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        // The desk query runs on the IO dispatcher. Loading stays visible until it returns.
        val response = withContext(AppDispatchers.io) { DeskQueryRunner(viewModel)(this) }
        viewModel.hideLoading()
        if (response.success) {
            ToastUtils.showShort("操作成功")
            // 重新加载数据
            viewModel.apply {
                // The reload uses the view model's keyword as it stands after the action.
                launchAction(ErrorToastCallback(viewModel), FetchDataLoader(viewModel, keyword))
            }
        } else {
            ToastUtils.showShort("操作失败:${response.msg}")
        }
    }
}
