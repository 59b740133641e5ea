/*
 * Wraps a suspend block as an object whose invoke runs it and returns its result.
 */
package app.task

internal class InvokeBlockSuspend(private val block: suspend () -> Any?) {
    suspend operator fun invoke(): Any? = block()
}
