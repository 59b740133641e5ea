/*
 * Presence snapshot for one channel: its members, their count and the channel name.
 */
package io.telbetro.pubsub.presence

data class PresenceContent(
    val members: List<Member>,
    val amount: Int,
    val channel: String)
