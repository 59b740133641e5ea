package app.mqtt

/**
 * One message received from the broker: its payload text, its topic, and the tenant the
 * connection belonged to when it arrived.
 */
data class MqttEvent(val payload: String, val topic: String, val tenantId: String?)
