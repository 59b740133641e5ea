/*
 * Fetches the user's hasten-meal list and sends the response on the "hastenMealList" event bus
 * within the given scope. It then stores the log list in resultState, or shows a toast on failure.
 */
package app.task

import app.ui.FlowBusRegistry
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.HastenMealLogResp
import kotlinx.coroutines.CoroutineScope

class HastenMealListLoader(
    private val viewModel: ChannelListViewModel2,
    private val scope: CoroutineScope
) {
    suspend fun load() {
        val response = viewModel.repo.getMyHastenMealList() as BaseResponse
        if (response.success) {
            val resp = response.data as HastenMealLogResp?
            if (resp != null) {
                FlowBusRegistry.getEventBus("hastenMealList").send(scope, resp)
                // A null HastenMealLogList is stored as an empty list.
                viewModel.resultState.value = resp.HastenMealLogList ?: emptyList()
            }
        } else {
            ToastUtils.showShort(response.msg ?: "获取催菜列表失败")
        }
    }
}
