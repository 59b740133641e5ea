// Stand-in for the TelbeTro push SDK's client core (missing from the tree): instead of a realtime
// connection to the push host, the client joins the in-process server standin.telbetro.TelbeTroServer;
// nothing is sent off this machine. Callbacks run on the main thread, as the SDK's do.
package io.telbetro

import android.os.Handler
import android.os.Looper
import io.telbetro.pubsub.PubSubMessage
import io.telbetro.pubsub.SubscribeEventListener
import standin.telbetro.TelbeTroServer

class TelbeTroClient private constructor() {
    private val main by lazy { Handler(Looper.getMainLooper()) }
    private val subscriptions = mutableMapOf<String, MutableList<SubscribeEventListener>>()

    var options: TelbeTroOptions? = null
        private set
    var connected = false
        private set

    fun init(options: TelbeTroOptions) {
        this.options = options
    }

    fun connect(options: ConnectOptions, listener: ConnectEventListener) {
        val init = this.options
        if (init == null) {
            main.post { listener.onFailed(GResult(400, "TelbeTro is not initialised")) }
            return
        }
        main.post { listener.onProgress(1) }
        val result = TelbeTroServer.connect(this, init.host, init.appkey, options.id)
        connected = result.code == 200
        main.post { if (connected) listener.onSuccess(result) else listener.onFailed(result) }
    }

    fun disconnect(listener: TelbeTroEventListener?) {
        TelbeTroServer.disconnect(this)
        connected = false
        synchronized(subscriptions) { subscriptions.clear() }
        main.post { listener?.onSuccess(GResult(200, "disconnected")) }
    }

    fun subscribe(channel: String, listener: SubscribeEventListener) {
        if (!connected) {
            main.post { listener.onFailed(GResult(408, "not connected")) }
            return
        }
        synchronized(subscriptions) { subscriptions.getOrPut(channel) { mutableListOf() }.add(listener) }
        TelbeTroServer.subscribe(this, channel)
        main.post { listener.onSuccess(GResult(200, channel)) }
    }

    /** Called by the server for each message published on a channel this client subscribed to. */
    fun deliver(message: PubSubMessage) {
        val listeners = synchronized(subscriptions) { subscriptions[message.channel]?.toList() } ?: return
        main.post { listeners.forEach { it.onMessage(message) } }
    }

    companion object {
        @JvmStatic
        val instance = TelbeTroClient()
    }
}
