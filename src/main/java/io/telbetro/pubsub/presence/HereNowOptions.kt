/*
 * Holds a here-now query: the channel, an optional member limit, and callbacks for the response or
 * a failed result.
 */
package io.telbetro.pubsub.presence

import io.telbetro.GResult

data class HereNowOptions(
    val channel: String,
    val limit: Int? = null,
    val onSuccess: (HereNowResponse) -> Unit,
    val onFailed: (GResult<*>) -> Unit)
{
    /**
     * Lets callers omit the limit, which then stays null.
     */
    constructor(
        channel: String,
        onSuccess: (HereNowResponse) -> Unit,
        onFailed: (GResult<*>) -> Unit): this(channel, null, onSuccess, onFailed)
}
