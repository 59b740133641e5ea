// Stand-in for the TelbeTro push SDK's client core (missing from the tree): callbacks of GPubSub.subscribe.
package io.telbetro.pubsub

import io.telbetro.GResult

interface SubscribeEventListener {
    fun onMessage(message: PubSubMessage)
    fun onSuccess(data: GResult<*>)
    fun onFailed(error: GResult<*>)
}
