/*
 * Runs FetchUserByIdLambda for userId on the IO dispatcher and reports the outcome by toast only,
 * with no loading indicator or other state change.
 */
package app.task

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

suspend fun ResetAction(viewModel: SingleListViewModel, userId: String) {
    val result: BaseResponse<*> = withContext(Dispatchers.IO) {
        FetchUserByIdLambda(viewModel, userId).invoke()
    }

    if (result.success) {
        ToastUtils.showShort("操作成功")
    } else {
        ToastUtils.showShort("重置失败:" + result.msg)
    }
}
