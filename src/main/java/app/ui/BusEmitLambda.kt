package app.ui

import c7.o0_2

/**
 * The cast does not check T, so any value type can be sent through a given bus.
 */
suspend inline fun <reified T> ActivityRef.emit(value: T) {
    (mutableEvents as o0_2<T>).emit(value)
}
