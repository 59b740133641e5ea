/*
 * Turns a call from the delegate into the result of a suspending call, and takes the caller's
 * continuation from the last argument. When nullable is set, the call is enqueued with a
 * ContinuationCallback and a CallCancelHandler, and the value from s() is returned. Otherwise
 * CommonUtils.awaitResult does the waiting. Failures that are not fatal go to
 * CommonUtils.dispatchResume, and its return value becomes the result.
 */
package app.network.adapter

import http.ClientFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import app.monitor2.CommonUtils
import app.jalmeria.i_2

class NullableSuspendCallAdapter(
    retrofit: RetrofitHolder,
    responseType: ClientFactory,
    factory: CallAdapterFactory,
    private val delegate: CallSource,
    private val nullable: Boolean,
) : BaseCallAdapter(retrofit, responseType, factory) {

    override fun adapt(scope: RequestScope, args: Array<out Any?>): Any {
        val call = delegate.call(scope) as ApiCall
        // Kotlin passes a suspend function's continuation as its last parameter, so args must not
        // be empty.
        val continuation = args[args.lastIndex] as Continuation<Any>
        return try {
            if (nullable) {
                val cancellable = i_2(1, continuation.intercepted())
                cancellable.u()
                cancellable.f(CallCancelHandler(call, 1))
                // The handler and the callback get the same kind, 1.
                call.enqueue(ContinuationCallback(cancellable, 1))
                cancellable.s()
            } else {
                CommonUtils.awaitResult(call, continuation)
            }
        } catch (t: Throwable) {
            // fatal JVM errors are rethrown; anything else resumes the caller with the failure
            if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) throw t
            CommonUtils.dispatchResume(continuation, t)
        }
    }
}
