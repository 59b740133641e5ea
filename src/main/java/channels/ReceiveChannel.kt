/*
 * Declares the receiving operations of a channel: suspending and non-suspending receives,
 * iteration over elements, and cancellation with an optional cause.
 */
package channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator

/**
 * Receiving side of a channel.
 */
public interface ReceiveChannel<out E> {
    public fun cancel(cause: CancellationException?)

    public operator fun iterator(): ChannelIterator<E>

    public suspend fun receive(): E

    public suspend fun receiveCatching(): Any?

    public fun tryReceive(): Any?
}
