package app.mqtt

import app.callbacks.MqttMessage

class MessageHandler(private val manager: MqttConnectionManager) : (String, String) -> Unit {

    override fun invoke(topic: String, payload: String) {
        // Every message counts as activity, even an empty one. Only non-empty payloads are
        // forwarded.
        manager.lastActivityTime = System.currentTimeMillis()
        if (payload.isNotEmpty()) {
            manager.eventChannel.d(MqttMessage(topic, payload))
        }
    }
}
