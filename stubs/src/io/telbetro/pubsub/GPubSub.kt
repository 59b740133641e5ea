// Stand-in for the TelbeTro push SDK's client core (missing from the tree): channel subscription.
package io.telbetro.pubsub

import io.telbetro.TelbeTroClient

object GPubSub {
    /** Subscribes the connected client to [channel]; messages published there reach [listener]. */
    @JvmStatic
    fun subscribe(channel: String, listener: SubscribeEventListener) {
        TelbeTroClient.instance.subscribe(channel, listener)
    }
}
