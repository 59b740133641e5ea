package app.task

import app.main.ScopedFlowCollector
import com.drataza.phone.ui.SelectTableActivity

/**
 * selectTableFlow 收集器
 */
class SelectTableCollector(
    private val activity: SelectTableActivity
) {
    suspend fun collect() {
        // Suspends until selectTableFlow completes or the coroutine is cancelled.
        activity.viewModel().selectTableFlow.collect(ScopedFlowCollector(activity, 6))
    }
}
