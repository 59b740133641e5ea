/*
 * Deletes one badge device. It shows a loading message, runs the delete request on the IO
 * dispatcher, hides the loading message, then shows a toast with the result.
 */
package app.badge

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BadgeDeviceResp
import com.drataza.phone.network.resp.BaseResponse
import app.ui.launchRequest

/**
 * 删除设备
 */
class RemoveBadgeDeviceAction(
    private val viewModel: RecordListViewModel,
    private val device: BadgeDeviceResp
) {
    suspend operator fun invoke() {
        viewModel.showLoading("正在删除...")
        val response: BaseResponse<Any> = withContext(Dispatchers.IO) {
            RemoveBadgeDeviceBlock(
                viewModel, device
            )()
        }
        // Loading is hidden before the result is checked, so it is cleared on both success and
        // failure.
        viewModel.hideLoading()
        if (response.success)
        {
            // On success, the list is reloaded through the view model's launchRequest using
            // LoadListLambda, and errors go to ErrorToastHandler.
            ToastUtils.showShort("删除成功")
            // 删除成功后重新加载列表
            viewModel.launchRequest({ ErrorToastHandler(viewModel, 1).invoke(it) }, LoadListLambda(viewModel))
        }
        else {
            // The failure toast adds the response's msg after the fixed prefix.
            ToastUtils.showShort("删除失败:" + response.msg)
        }
    }
}
