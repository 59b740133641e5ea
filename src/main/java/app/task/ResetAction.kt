package app.task

import androidx.compose.ui.contentcapture.a_2
import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

suspend fun ResetAction(viewModel: SingleListViewModel, userId: String) {
    val result: BaseResponse<*> = CoroutineUtils.withDispatcher(AppDispatchers.io) {
        viewModel.repository.reset(userId)
    }

    // Only the success flag picks the toast; nothing else is refreshed either way.
    if (result.success) {
        ToastUtils.showShort("操作成功")
    } else {
        ToastUtils.showShort(a_2.j("重置失败:", result.msg))
    }
}
