/*
 * Bundles a subscription request: one channel or a channel list, optional presence data, a
 * per-message callback and success and failure callbacks. Each of the four secondary constructors
 * fills exactly one of channel or channels and leaves the other null. The primary constructor
 * checks nothing, so it also accepts both set or both null.
 */
package io.telbetro.pubsub.subscribe

import io.telbetro.GResult
import io.telbetro.b.b_2
import io.telbetro.pubsub.PubSubMessage

data class SubscribeOptions(
    val channel: String?,
    val channels: List<String>?,
    val presence: Map<String, Any>?,
    val onMessage: (PubSubMessage) -> Unit,
    override val onSuccess: () -> Unit,
    override val onFailed: (GResult<*>) -> Unit
) : b_2 {
    /**
     * Single channel without presence, so channels and presence become null.
     */
    constructor(
        channel: String,
        onMessage: (PubSubMessage) -> Unit,
        onSuccess: () -> Unit,
        onFailed: (GResult<*>) -> Unit
    ) : this(
        channel,
        null,
        null,
        onMessage,
        onSuccess,
        onFailed
    )

    /**
     * Single channel with presence, so channels stays null.
     */
    constructor(
        channel: String,
        presence: Map<String, Any>,
        onMessage: (PubSubMessage) -> Unit,
        onSuccess: () -> Unit,
        onFailed: (GResult<*>) -> Unit
    ) : this(
        channel,
        null,
        presence,
        onMessage,
        onSuccess,
        onFailed,
    )

    /**
     * Channel list without presence, so channel and presence become null.
     */
    constructor(
        channels: List<String>,
        onMessage: (PubSubMessage) -> Unit,
        onSuccess: () -> Unit,
        onFailed: (GResult<*>) -> Unit
    ) : this(
        null,
        channels,
        null,
        onMessage,
        onSuccess,
        onFailed
    )

    /**
     * Channel list with presence, so channel stays null.
     */
    constructor(
        channels: List<String>,
        presence: Map<String, Any>,
        onMessage: (PubSubMessage) -> Unit,
        onSuccess: () -> Unit,
        onFailed: (GResult<*>) -> Unit
    ) : this(
        null,
        channels,
        presence,
        onMessage,
        onSuccess,
        onFailed
    )
}
