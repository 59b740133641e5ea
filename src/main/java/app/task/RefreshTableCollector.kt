package app.task

import app.ui.FlowBusRegistry

class RefreshTableCollector(private val repository: TableListViewModel) {
    // Collects the event bus for as long as the coroutine lives; never returns normally
    suspend fun invoke() {
        val bus = FlowBusRegistry.getEventBus("refresh_table")
        // Uses the same emitter type as hastenMealList, told apart by the argument 1.
        bus.events.collect(HastenMealEmitter(repository, 1))
    }
}
