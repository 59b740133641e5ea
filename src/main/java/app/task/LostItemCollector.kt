package app.task

import com.drataza.phone.ui.LostItemAddActivity
import app.main.ScopedFlowCollector

class LostItemCollector(val activity: LostItemAddActivity) {
    suspend fun collectItems() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        activity.viewModel.flowSource.collect(ScopedFlowCollector(activity, 4))
    }
}
