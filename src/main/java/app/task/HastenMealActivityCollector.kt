/*
 * Collects the activity view model's eventChannel into DiscardingCollector.INSTANCE, suspending
 * the caller until collection ends; the scope argument is not used.
 */
package app.task

import com.drataza.phone.ui.HastenMealActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class HastenMealActivityCollector(private val activity: HastenMealActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.value.eventChannel.collect(DiscardingCollector.INSTANCE as FlowCollector<Unit>)
    }
}
