/*
 * Options for subscribing to presence on a channel: an optional member limit, a handler run for
 * each presence event, and success and failure callbacks that implement the members b_2 requires.
 */
package io.telbetro.pubsub.presence

import io.telbetro.GResult
import io.telbetro.b.b_2

data class SubscribePresenceOptions (
    val channel: String,
    val membersLimit: Int? = null,
    val onPresence: (PresenceEvent) -> Unit,
    override val onSuccess: () -> Unit,
    override val onFailed: (GResult<*>) -> Unit) : b_2
{
    // Lets callers skip membersLimit, which then stays null.
    constructor(
        channel: String,
        onPresence: (PresenceEvent) -> Unit,
        onSuccess: () -> Unit,
        onFailed: (GResult<*>) -> Unit): this(channel, null, onPresence, onSuccess, onFailed)
}
