/*
 * Collects the activity view model's event flow and hands each event to a ScopedFlowCollector
 * built for this activity; the scope argument goes unused.
 */
package app.task

import app.main.ScopedFlowCollector
import com.drataza.phone.ui.ChasingDishesActivity
import kotlinx.coroutines.CoroutineScope

class ChasingDishesCollector(private val activity: ChasingDishesActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.eventFlow.collect(ScopedFlowCollector(activity, 2))
    }
}
