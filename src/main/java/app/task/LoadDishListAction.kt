package app.task

import androidx.compose.ui.contentcapture.a_2
import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse

/**
 * Fetches dishes on the IO dispatcher without showing loading.
 */
internal class LoadDishListAction(private val owner: TextListStateHolder) {
    suspend operator fun invoke() {
        val response = CoroutineUtils.withContext(AppDispatchers.IO) { TableSyncLambda(owner)() } as BaseResponse<*>
        if (response.success) {
            owner.getListState().value = response.data as List<Item>? ?: emptyList<Item>()
            // A new dish list also clears the items state.
            owner.getItemsState().value = emptyList()
        } else {
            ToastUtils.showShort(a_2.j("获取菜品信息失败:", response.msg))
        }
    }
}
