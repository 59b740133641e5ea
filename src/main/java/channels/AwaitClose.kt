package channels

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Suspends until this channel is closed, then invokes the given [block]. The [block] is also
 * invoked when the wait ends with an exception, including cancellation.
 *
 * Must be called from the producer coroutine itself.
 */
suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // Identity check: a child coroutine has its own Job, so calling from it throws
    // IllegalStateException.
    check(coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        // Only the close handler resumes this coroutine. Cancellation throws here instead, which
        // still reaches the finally.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        block()
    }
}
