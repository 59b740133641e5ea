package app.callbacks

import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck
import java.nio.charset.StandardCharsets
import java.util.concurrent.CompletableFuture

/**
 * Builds and connects the HiveMQ MQTT client. The broker address ("host:port") comes from the
 * Java system property phone.mqtt; the default is a broker on this machine. The client speaks MQTT
 * 3.1.1, the version the broker served here (Moquette 0.17) accepts.
 */
object ClientFactory {

    fun brokerAddress(): String = System.getProperty("phone.mqtt", "127.0.0.1:1883")

    fun create(clientId: String, listeners: Listeners): Mqtt3AsyncClient {
        val address = brokerAddress().removePrefix("tcp://")
        val host = address.substringBeforeLast(':')
        val port = address.substringAfterLast(':', "1883").toIntOrNull() ?: 1883
        val client = MqttClient.builder()
            .useMqttVersion3()
            .identifier(clientId)
            .serverHost(host)
            .serverPort(port)
            .addConnectedListener { listeners.onConnected() }
            .addDisconnectedListener { context -> listeners.onDisconnected(context.cause) }
            .buildAsync()
        // Every publish that reaches this client, whatever subscription it came through, goes to
        // onMessage as (payload, topic).
        client.publishes(MqttGlobalPublishFilter.ALL) { publish ->
            listeners.onMessage(String(publish.payloadAsBytes, StandardCharsets.UTF_8), publish.topic.toString())
        }
        return client
    }

    fun connect(client: Mqtt3AsyncClient, userName: String): CompletableFuture<Mqtt3ConnAck> =
        client.connectWith()
            .cleanSession(true)
            .keepAlive(30)
            .simpleAuth().username(userName).applySimpleAuth()
            .send()
}
