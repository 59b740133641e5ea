package app.callbacks

import app.ui.AppLog
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient

/**
 * Keeps the set of topics the current client is subscribed to, and brings it to a wanted set.
 */
class Subscriptions {

    @Volatile
    var active: Set<String> = emptySet()

    fun topicsFor(tenantId: String, topic: String?): Set<String> = TopicSubscriptions.topicsFor(tenantId, topic)

    fun sync(client: Mqtt3AsyncClient, desired: Set<String>) {
        val current = active
        for (topic in current - desired) {
            client.unsubscribeWith().topicFilter(topic).send()
                .whenComplete { _, error ->
                    if (error == null) active = active - topic
                    else AppLog.error("MqttSubscriptions", "unsubscribe $topic failed", error)
                }
        }
        for (topic in desired - current) {
            client.subscribeWith().topicFilter(topic).qos(MqttQos.AT_LEAST_ONCE).send()
                .whenComplete { _, error ->
                    if (error == null) active = active + topic
                    else AppLog.error("MqttSubscriptions", "subscribe $topic failed", error)
                }
        }
    }
}
