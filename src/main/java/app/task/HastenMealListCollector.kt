package app.task

import app.ui.FlowBusRegistry

class HastenMealListCollector(private val repository: TableListViewModel) {
    // Collects the event bus for as long as the coroutine lives; never returns normally
    suspend fun invoke() {
        val bus = FlowBusRegistry.getEventBus("hastenMealList")
        // The 0 argument sets this collector apart from the refresh_table collector, which passes
        // 1.
        bus.events.collect(HastenMealEmitter(repository, 0))
    }
}
