/*
 * Deletes one record by id. It shows a loading message, runs queryZoneTask on the IO dispatcher,
 * and hides the loading message. On success it shows a toast and relaunches the zone fetch through
 * launchRequest, with DivisionErrorHandler(viewModel, 1) handling errors. On failure it shows the
 * server's msg.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import app.ui.launchRequest

class DeleteMealRecordAction(private val viewModel: ListViewModel2, private val targetId: String) {

    suspend operator fun invoke() {
        viewModel.showLoading("正在删除...")
        val response = withContext(Dispatchers.IO) {
            queryZoneTask(viewModel, targetId) as BaseResponse<*>
        }
        // Loading is hidden before the result is checked, so both branches run without it.
        viewModel.hideLoading()
        if (response.success) {
            ToastUtils.showShort("删除成功!")
            viewModel.launchRequest({ DivisionErrorHandler(viewModel, 1).invoke(it) }) { FetchZoneLambda(viewModel).invoke() }
        } else {
            ToastUtils.showShort("删除失败:" + response.msg)
        }
    }
}
