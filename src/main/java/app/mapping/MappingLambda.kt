/*
 * Adapts a one-argument function by kind. Kind 0 casts the function's result to ViewModel, and any
 * other kind maps a Throwable, keeping the mapped error only when its message matches the
 * original.
 */
package app.mapping

import androidx.lifecycle.ViewModel

internal class MappingLambda(
    private val function: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return function(p1) as ViewModel
            else -> {
                val e = p1 as Throwable
                val result = runCatching {
                    val r = function(e) as Throwable
                    // For example, if e has message "timeout", r is kept when its message is
                    // "timeout" or equals e.toString().
                    if (e.message == r.message || r.message == e.toString())
                        r
                    else
                        null
                }
                // Any exception from the function or the cast also yields null, the same as a
                // message mismatch.
                return if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    null
                }
            }
        }
    }
}
