/*
 * Builds a flow pipeline over the table store's tables flow: a FlowMapper, a FlowTransform bound
 * to the view model, then another FlowMapper.
 */
package app.task

import app.monitor2.CoroutineUtils
import app.jalmeria.AppDispatchers
import app.mqtt.FlowMapper
import app.mqtt.FlowTransform

class CollectFlowAction(private val owner: TableListViewModel) {
    suspend operator fun invoke() {
        val upstream = owner.tableStore.tablesFlow

        val transform1 = FlowMapper(upstream, 2)
        val transform2 = FlowTransform(transform1, owner, 1)
        val transform3 = FlowMapper(transform2, 3)
        // The mapped chain is shifted onto the default dispatcher here; collect then suspends this
        // call until the flow ends or is cancelled.
        val shiftedFlow = CoroutineUtils.flowOn(transform3, AppDispatchers.defaultDispatcher)
        shiftedFlow.collect(CollectFlowCollector(owner, 5))
    }
}
