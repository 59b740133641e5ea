// Stand-in for the TelbeTro push SDK's client core (missing from the tree): one message received on a channel.
package io.telbetro.pubsub

data class PubSubMessage(val channel: String, val content: String, val time: Long)
