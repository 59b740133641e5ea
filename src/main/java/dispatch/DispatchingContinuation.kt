package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation

/**
 * A continuation that resumes through its dispatcher, carrying the state and mode to resume with.
 */
abstract class DispatchingContinuation : Runnable, Continuation<Any?> {
    abstract val dispatcher: CoroutineDispatcher

    @JvmField
    var pendingState: Any? = null

    @JvmField
    var resumeMode: Int = 0

    abstract fun handleFailure(exception: Throwable, cause: Throwable?)
}
