/*
 * Collects every event from an ActivityRef, casting each one to T without checking before passing
 * it to action.
 */
package app.ui

suspend fun <T : Any> ActivityRef.collect(action: (T) -> Unit) {
    events.collect { value ->
        @Suppress("UNCHECKED_CAST")
        action(value as T)
    }
}
