/*
 * Result of a here-now query, pairing a numeric code with the returned presence content.
 */
package io.telbetro.pubsub.presence

data class HereNowResponse (
    val code: Int,
    val content: PresenceContent
)
