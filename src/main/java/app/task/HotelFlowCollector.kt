/*
 * Forwards each MQTT connection state to a HastenMealEmitter, suspending while it collects.
 */
package app.task

class HotelFlowCollector(private val owner: TableListViewModel) {
    suspend fun collect() {
        owner.mqttManager.connectionState.collect(HastenMealEmitter(owner, 4))
    }
}
