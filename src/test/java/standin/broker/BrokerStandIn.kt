package standin.broker

import com.google.gson.Gson
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.net.ServerSocket
import java.nio.charset.StandardCharsets
import java.util.Properties
import standin.backend.TableListener

/**
 * The MQTT broker on this machine (Moquette 0.17, MQTT 3.1.1, in memory, nothing sent elsewhere).
 * The app finds it through the system property phone.mqtt = address(). tableListener() publishes
 * the backend stand-in's table changes as the app's table status messages on the hotel's topic.
 */
class BrokerStandIn private constructor(private val server: Server, val port: Int) {

    fun address(): String = "127.0.0.1:$port"

    /** Publishes payload on topic (QoS 1, not retained). */
    fun publish(topic: String, payload: String) {
        val message = MqttMessageBuilders.publish()
            .topicName(topic)
            .retained(false)
            .qos(MqttQoS.AT_LEAST_ONCE)
            .payload(Unpooled.copiedBuffer(payload.toByteArray(StandardCharsets.UTF_8)))
            .build()
        server.internalPublish(message, "standin-broker")
    }

    /** Publishes {code, message, success, data} as the app's TableStatusMessage. */
    fun publishStatus(topic: String, code: Int, data: Map<String, Any?>) {
        publish(topic, Gson().toJson(mapOf("code" to code, "message" to "", "success" to true, "data" to data)))
    }

    /** The backend stand-in's hook: each table change goes to the topic of its hotel. */
    fun tableListener(): TableListener = object : TableListener {
        override fun tableChanged(hotelCode: String, table: Map<String, Any>, code: Int) {
            publishStatus(hotelCode, code, table)
        }
    }

    fun stop() {
        server.stopServer()
    }

    companion object {
        /** Starts the broker on 127.0.0.1; port 0 takes any free port. */
        @JvmStatic
        fun start(port: Int = 0): BrokerStandIn {
            val bound = if (port != 0) port else ServerSocket(0).use { it.localPort }
            val props = Properties()
            props["host"] = "127.0.0.1"
            props["port"] = bound.toString()
            props["websocket_port"] = "disabled"
            props["persistence_enabled"] = "false"
            props["allow_anonymous"] = "true"
            props["telemetry_enabled"] = "false"
            props["use_metrics"] = "false"
            props["use_bugsnag"] = "false"
            props["immediate_buffer_flush"] = "true"
            val server = Server()
            server.startServer(MemoryConfig(props))
            return BrokerStandIn(server, bound)
        }
    }
}
