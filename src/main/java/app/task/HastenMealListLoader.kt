package app.task

import app.jalmeria.AppCoroutineScope
import app.ui.FlowBusRegistry
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.HastenMealLogResp

class HastenMealListLoader(
    private val viewModel: HastenMealViewModel,
    private val scope: AppCoroutineScope
) {
    suspend fun load() {
        val response = viewModel.repository.getMyHastenMealList() as BaseResponse
        if (response.success) {
            // Null data on success changes nothing; a null log list becomes an empty list.
            val resp = response.data as HastenMealLogResp?
            if (resp != null) {
                FlowBusRegistry.getEventBus("hastenMealList").send(scope, resp)
                viewModel.hastenMealList.value = resp.hastenMealLogList ?: emptyList()
            }
        } else {
            // Default text is shown when msg is null.
            ToastUtils.showShort(response.msg ?: "获取催菜列表失败")
        }
    }
}
