/*
 * Adapts a call from the delegate by kind. Kind 0 returns the call object unchanged. Any other
 * kind enqueues the call with a ContinuationCallback, attaches a CallCancelHandler tied to the
 * same call, and returns the value from s(). Exceptions thrown during setup go to
 * CommonUtils.dispatchResume, which gives the result.
 */
package app.network.adapter

import http.ClientFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import app.monitor2.CommonUtils
import app.jalmeria.i_2

class SuspendCallAdapter(
    retrofit: RetrofitHolder,
    responseType: ClientFactory,
    factory: CallAdapterFactory,
    private val delegate: CallSource,
    private val kind: Int,
) : BaseCallAdapter(retrofit, responseType, factory) {

    override fun adapt(scope: RequestScope, args: Array<out Any?>): Any {
        // kind 0 hands back the call itself; any other kind suspends until the call completes
        when (kind) {
            0 -> return delegate.call(scope)
            else -> {
                // The call is created only on this branch, so kind 0 never needs the ApiCall cast.
                val call = delegate.call(scope) as ApiCall
                val continuation = args[args.lastIndex] as Continuation<Any>
                return try {
                    val cancellable = i_2(1, continuation.intercepted())
                    cancellable.u()
                    cancellable.f(CallCancelHandler(call, 2))
                    call.enqueue(ContinuationCallback(cancellable, 2))
                    val result = cancellable.s()
                    result
                } catch (e: Exception) {
                    CommonUtils.dispatchResume(continuation, e)
                }
            }
        }
    }
}
