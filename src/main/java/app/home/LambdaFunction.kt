package app.home

import androidx.lifecycle.viewModelScope
import app.download.SafeBoolCall
import app.download.SuccessResult
import app.task.BaseViewModel
import app.ui.FlowBusRegistry
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.pop.HomeTableStatePop
import com.drataza.phone.pop.HomeTargetPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 转台：the target picked in HomeTargetPop takes over the table's meal (app/guest/changeTable);
 * on success both popups close and the board reloads.
 */
class LambdaFunction(
    private val handler: TableActionHandler,
    private val tableId: String,
    private val pop: HomeTableStatePop,
) : (HomeTableEntity, HomeTargetPop) -> Unit {
    override fun invoke(target: HomeTableEntity, targetPop: HomeTargetPop) {
        handler.viewModel.viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                SafeBoolCall {
                    handler.repository.dao.changeTable(mapOf("currentTableId" to tableId, "targetTableId" to target.id))
                }.execute()
            }
            if (result is SuccessResult) {
                BaseViewModel.showToast("转台成功")
                targetPop.dismiss()
                pop.dismiss()
                FlowBusRegistry.getEventBus("refresh_table").mutableEvents.tryEmit(8)
            } else {
                BaseViewModel.showFailure("转台", (result as? app.download.ErrorResult)?.message)
            }
        }
    }
}
