package app.task

import app.download.ErrorResult
import app.download.SafeApiCall
import app.download.SuccessResult
import app.repository.ZoneRepository
import app.ui.AppLog
import app.ui.FlowBusRegistry
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 分区关闭时加载本人的桌位（app/guest/getUserTable），同 UserTableLambda 一样应用到台桌列表并发送 get_user_table。
 */
class LoadUserTablesAction(private val viewModel: TableListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = SafeApiCall { viewModel.tableRepository.dao.getUserTables() }.execute()
        if (result is SuccessResult) {
            val list = ZoneRepository.scalePauseTimeDiffs(result.data ?: emptyList())
            viewModel.applyTableList(list)
            FlowBusRegistry.getEventBus("get_user_table").post(scope, list)
        }
        if (result is ErrorResult) {
            viewModel.loadingState.value = false
            AppLog.log("获取本人桌位失败: ${result.message}")
            ToastUtils.showShort("获取桌位失败:${result.message}")
        }
    }
}
