package app.callbacks

/**
 * A single MQTT message.
 *
 * - topic: the MQTT topic of the message
 * - payload: the message payload as a string
 */
data class MqttMessage(val topic: String, val payload: String)
