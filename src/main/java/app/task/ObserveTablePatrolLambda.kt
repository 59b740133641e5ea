package app.task

import app.main.ScopedFlowCollector
import com.drataza.phone.ui.SelectOpenTablePatrolAddActivity

class ObserveTablePatrolLambda(private val activity: SelectOpenTablePatrolAddActivity) {
    // Collects the view model's flow for as long as the coroutine lives; never returns normally
    suspend fun invoke() {
        val flow = activity.viewModel.eventFlow
        // One collector is built, so every emitted value goes to this same activity instance.
        flow.collect(ScopedFlowCollector(activity, 5))
    }
}
