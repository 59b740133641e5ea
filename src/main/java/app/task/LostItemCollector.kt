/*
 * Suspending function that collects the activity view model's eventFlow with a
 * ScopedFlowCollector, suspending until that flow completes or the coroutine is cancelled.
 */
package app.task

import com.drataza.phone.ui.LostItemAddActivity
import app.main.ScopedFlowCollector
import kotlinx.coroutines.CoroutineScope

class LostItemCollector(val activity: LostItemAddActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.eventFlow.collect(ScopedFlowCollector(activity, 4))
    }
}
