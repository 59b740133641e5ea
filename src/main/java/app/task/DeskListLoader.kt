/*
 * Refreshes every table through the view model's repository; on success it stores the list and
 * broadcasts it on the get_user_table bus, and on error it logs and shows a toast.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import app.download.ErrorResult
import app.download.SuccessResult
import app.ui.AppLog
import app.ui.FlowBusRegistry

/**
 * 加载桌列表数据的Use Case
 */
class DeskListLoader(private val repository: TableListViewModel) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        when (val result = repository.tableRepository.refreshAll()) {
            is SuccessResult -> {
                val successRes = result.data
                // A null payload is stored as an empty list, while the bus still receives the
                // original, possibly null, data.
                repository.applyTableList(successRes ?: emptyList())
                FlowBusRegistry.getEventBus("get_user_table").post(scope, successRes)
            }
            else -> {
                // Results that are neither success nor error are ignored.
                if (result is ErrorResult) {
                    AppLog.log("【分区管理】获取全部桌位失败: ${result.message}")
                    ToastUtils.showShort("获取失败:" + result.message)
                }
            }
        }
    }
}
