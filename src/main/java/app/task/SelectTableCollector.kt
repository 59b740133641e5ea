/*
 * When invoked, this suspending function object collects the activity's channel-list channelFlow
 * into a ScopedFlowCollector, suspending until the flow completes.
 */
package app.task

import app.main.ScopedFlowCollector
import com.drataza.phone.ui.SelectTableActivity
import kotlinx.coroutines.CoroutineScope

/**
 * selectTableFlow 收集器
 */
class SelectTableCollector(
    private val activity: SelectTableActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.channelListViewModel().channelFlow.collect(ScopedFlowCollector(activity, 6))
    }
}
