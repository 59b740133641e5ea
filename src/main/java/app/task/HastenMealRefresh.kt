/*
 * Fetches hasten-meal records off the main thread and emits the data on the hastenMealList bus
 * when the response succeeds.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.FlowBusRegistry
import app.ui.emit
import com.drataza.phone.network.resp.BaseResponse

/**
 * 获取催菜记录，成功时发送到 hastenMealList
 */
class HastenMealRefresh(private val owner: SelectionViewModel) {
    suspend fun run() {
        // The cast throws ClassCastException if the call returns anything other than a
        // BaseResponse.
        val res = withContext(Dispatchers.IO) { OrderCardContent(owner)() } as BaseResponse<*>
        if (res.success) {
            // Null data emits nothing.
            res.data?.let { list ->
                FlowBusRegistry.getEventBus("hastenMealList").emit(list)
            }
        }
    }
}
