/*
 * Refreshes the table cache for one area, applies the returned list to the view model, and posts
 * it on the get_user_table bus within the caller's scope. An error result is logged and toasted
 * instead.
 */
package app.task

import app.download.ErrorResult
import app.download.SuccessResult
import app.ui.AppLog
import app.ui.FlowBusRegistry
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

class UserTableLambda(
    private val areaId: String,
    private val viewModel: TableListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.tableRepository.updateZoneCache(areaId)
        if (result is SuccessResult) {
            // A SuccessResult with null data throws here.
            val list = result.data!!
            viewModel.applyTableList(list)
            FlowBusRegistry.getEventBus("get_user_table").post(scope, list)
        }
        if (result is ErrorResult) {
            AppLog.log("【分区管理】按区域获取桌位失败: ${result.message}")
            ToastUtils.showShort("获取桌位失败:${result.message}")
        }
    }
}
