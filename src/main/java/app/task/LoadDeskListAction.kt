package app.task

import androidx.compose.ui.contentcapture.a_2
import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

/**
 * Shows loading, fetches desk sessions on the IO dispatcher, then publishes the list or a toast.
 */
internal class LoadDeskListAction(private val owner: DeskViewModel) {
    suspend operator fun invoke() {
        BaseViewModel.showLoading(owner)
        val response = CoroutineUtils.withContext(AppDispatchers.IO) { LoadCoroutine(owner)() } as BaseResponse<*>
        // Runs before the success check, so it happens on both outcomes.
        owner.getUsername()
        if (response.success) {
            // Null data is published as an empty list.
            owner.getDeskList().value = response.data as List<SessionInfo>? ?: emptyList<SessionInfo>()
        } else {
            ToastUtils.showShort(a_2.j("获取桌位信息失败:", response.msg))
        }
    }
}
