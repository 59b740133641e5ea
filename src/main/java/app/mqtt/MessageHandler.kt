/*
 * Updates the activity time for every incoming message and emits events only for non-empty
 * payloads, tagged with the topic and the current tenant.
 */
package app.mqtt


class MessageHandler(private val manager: MqttConnectionManager) : (String, String) -> Unit {

    override fun invoke(topic: String, payload: String) {
        manager.lastActivityTime = System.currentTimeMillis()
        if (payload.isNotEmpty()) {
            manager._eventFlow.tryEmit(MqttEvent(payload, topic, manager.currentTenantId))
        }
    }
}
