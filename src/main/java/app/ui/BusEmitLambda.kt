/*
 * Emits a value onto an ActivityRef's mutable event flow, suspending until the flow accepts it.
 */
package app.ui

import kotlinx.coroutines.flow.MutableSharedFlow

suspend inline fun <reified T> ActivityRef.emit(value: T) {
    (mutableEvents as MutableSharedFlow<T>).emit(value)
}
