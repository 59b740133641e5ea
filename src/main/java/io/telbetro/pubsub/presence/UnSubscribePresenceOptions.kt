/*
 * Holds one channel name plus success and failure callbacks, the failure one receiving a GResult.
 */
package io.telbetro.pubsub.presence

import io.telbetro.GResult
import io.telbetro.b.b_2

data class UnSubscribePresenceOptions(
    val channel: String,
    override val onSuccess: () -> Unit,
    override val onFailed: (GResult<*>) -> Unit
) : b_2
