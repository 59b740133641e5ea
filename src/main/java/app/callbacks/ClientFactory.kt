package app.callbacks

import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck
import java.nio.charset.StandardCharsets
import java.util.concurrent.CompletableFuture

/**
 * Builds and connects the HiveMQ MQTT 5 client. The broker address ("host:port") comes from the
 * Java system property phone.mqtt; the default is a broker on this machine.
 */
object ClientFactory {

    fun brokerAddress(): String = System.getProperty("phone.mqtt", "127.0.0.1:1883")

    fun create(clientId: String, listeners: Listeners): Mqtt5AsyncClient {
        val address = brokerAddress().removePrefix("tcp://")
        val host = address.substringBeforeLast(':')
        val port = address.substringAfterLast(':', "1883").toIntOrNull() ?: 1883
        val client = MqttClient.builder()
            .useMqttVersion5()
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

    fun connect(client: Mqtt5AsyncClient, userName: String): CompletableFuture<Mqtt5ConnAck> =
        client.connectWith()
            .cleanStart(true)
            .keepAlive(30)
            .simpleAuth().username(userName).applySimpleAuth()
            .send()
}
