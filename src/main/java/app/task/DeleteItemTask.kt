/*
 * Deletes the item with the given id on the IO dispatcher and toasts the outcome. On success it
 * launches a follow-up request whose errors go to StaffErrorHandler.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils
import app.ui.launchRequest
import kotlinx.coroutines.withContext

internal suspend fun deleteItemTask(viewModel: SingleListViewModel, id: String) {
    viewModel.showLoading("正在删除...")
    val response = withContext(Dispatchers.IO) {
        FetchStringLoader(viewModel, id).load()
    }
    // Hidden before the branch, so the loading view closes whether the call succeeds or fails.
    viewModel.hideLoading()
    if (response.success) {
        ToastUtils.showShort("删除成功")
        viewModel.launchRequest({ StaffErrorHandler(viewModel, 1).invoke(it) }) { FetchPersonnelLambda(viewModel).invoke() }
    } else {
        ToastUtils.showShort("删除失败:${response.msg}")
    }
}
