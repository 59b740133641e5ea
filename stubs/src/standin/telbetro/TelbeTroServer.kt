// Stand-in for the TelbeTro push host (the pub/sub server the app's push client connects to): an
// in-process hub. Clients connect with an appkey and subscribe to channels; publish(channel, content)
// delivers the content to every client subscribed to that channel. Nothing leaves this process.
package standin.telbetro

import io.telbetro.GResult
import io.telbetro.TelbeTroClient
import io.telbetro.pubsub.PubSubMessage

object TelbeTroServer {
    private val clients = mutableMapOf<TelbeTroClient, MutableSet<String>>()

    @Synchronized
    fun connect(client: TelbeTroClient, host: String, appkey: String, id: String?): GResult<String> {
        if (host.isBlank()) return GResult(400, "host is required")
        if (appkey.isBlank()) return GResult(401, "appkey is required")
        clients.getOrPut(client) { mutableSetOf() }
        return GResult(200, id ?: "client-${System.identityHashCode(client)}")
    }

    @Synchronized
    fun disconnect(client: TelbeTroClient) {
        clients.remove(client)
    }

    @Synchronized
    fun subscribe(client: TelbeTroClient, channel: String) {
        clients[client]?.add(channel)
    }

    /** Publishes [content] on [channel]; returns how many clients it was delivered to. */
    fun publish(channel: String, content: String): Int {
        val message = PubSubMessage(channel, content, System.currentTimeMillis())
        val receivers = synchronized(this) { clients.filterValues { channel in it }.keys.toList() }
        receivers.forEach { it.deliver(message) }
        return receivers.size
    }

    /** Subscribers of [channel]. */
    @Synchronized
    fun subscribers(channel: String): Int = clients.values.count { channel in it }
}
