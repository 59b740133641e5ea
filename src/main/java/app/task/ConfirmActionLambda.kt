/*
 * Shows a loading indicator while a desk query runs on the IO dispatcher, then toasts the outcome.
 * On success it reloads data through FetchDataLoader with the view model's keyword, sending any
 * reload error to ErrorToastCallback.
 */
package app.task

import app.ui.launchRequest
import com.drataza.phone.network.resp.BaseResponse
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ConfirmActionLambda(private val viewModel: ActionViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        // The cast throws if the query result is not a BaseResponse.
        val response = withContext(Dispatchers.IO) { DeskQueryRunner(viewModel).run() } as BaseResponse<*>
        viewModel.hideLoading()
        if (response.success) {
            ToastUtils.showShort("操作成功")
            // 重新加载数据
            viewModel.apply {
                launchRequest({ ErrorToastCallback(viewModel, 1).invoke(it) }) { FetchDataLoader(viewModel, keyword).load() }
            }
        } else {
            ToastUtils.showShort("操作失败:${response.msg}")
        }
    }
}
