/*
 * One presence change on a channel, with the acting member, member count, member list and
 * timestamp.
 */
package io.telbetro.pubsub.presence

data class PresenceEvent(
    val action: String,
    val member: Member,
    val amount: Int,
    val members: List<Member>,
    val channel: String,
    val time: Long)
