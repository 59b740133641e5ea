package app.task

import app.main.ScopedFlowCollector
import com.drataza.phone.ui.ChasingDishesActivity

class ChasingDishesCollector(private val activity: ChasingDishesActivity) {
    suspend fun collect() {
        // Suspends while the flow emits or until the coroutine is cancelled.
        activity.viewModel.flow.collect(ScopedFlowCollector(activity, 2))
    }
}
