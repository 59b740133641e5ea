/*
 * Passes the ids of the tables in secondState to SelectTableLambda on the IO dispatcher while
 * loading is shown. Failure toasts the message and stops; success emits an empty event on the
 * refresh_table bus, toasts, then signals the view model's channel.
 */
package app.task

import app.ui.emit
import app.ui.FlowBusRegistry
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.resp.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交当前表格的选定，成功后通知刷新表格
 */
suspend fun ConfirmTableAction(viewModel: ChannelListViewModel) {
    viewModel.showLoading()
    val tables: Iterable<HomeTableEntity> = viewModel.secondState.value
    val ids = tables.map { it.id }
    val result: BaseResponse<*> = withContext(Dispatchers.IO) {
        SelectTableLambda(viewModel, ids).invoke()
    }
    // Hidden before the result check, so both outcomes clear the loading state.
    viewModel.hideLoading()

    if (!result.success) {
        ToastUtils.showShort("选定失败:" + result.msg)
        return
    }

    val bus = FlowBusRegistry.getEventBus("refresh_table")
    bus.emit("")

    // 成功后的业务逻辑
    ToastUtils.showShort("选定成功!")
    viewModel.channel.tryEmit(Unit)
}
