/*
 * Cancels the wrapped Retrofit call when invoked, whatever cause it receives.
 */
package app.network.adapter

class CallCancelHandler(
    private val call: retrofit2.Call<*>,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Every kind value cancels the same way.
        when (kind) {
            0 -> call.cancel()
            1 -> call.cancel()
            else -> call.cancel()
        }
    }
}
