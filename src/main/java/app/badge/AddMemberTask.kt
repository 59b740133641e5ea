/*
 * Submits a member addition on the IO dispatcher while a loading indicator shows, then toasts the
 * outcome. On success it clears the view model's name and input state, re-enables the form and
 * drops the selected user, so the form is ready for the next entry.
 */
package app.badge

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.GetUserResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddMemberTask(
    private val viewModel: TaskFormViewModel,
    private val userName: String,
    private val userResp: GetUserResp,
) {
    suspend fun execute() {
        kotlin.run {
            viewModel.showLoading("正在提交...")
            // The lambda's result is cast to BaseResponse so that its success flag and message can
            // be read below.
            val resp = withContext(Dispatchers.IO) { AddDeviceLambda(viewModel, userName, userResp)(this) } as BaseResponse<*>
            viewModel.hideLoading()
            if (resp.success) {
                ToastUtils.showShort("添加成功")
                viewModel._nameState.value = ""
                viewModel._inputState.value = ""
                viewModel._enabledState.value = true
                viewModel._userState.value = null
            } else {
                ToastUtils.showShort("添加失败:${resp.msg}")
            }
        }
    }
}
