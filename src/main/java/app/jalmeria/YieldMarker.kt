package app.jalmeria

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Added to the context of a yield; the dispatcher sets handled when it leaves the task to the
 * caller's event loop.
 */
class YieldMarker : AbstractCoroutineContextElement(Key) {
    @JvmField
    var handled = false

    companion object Key : CoroutineContext.Key<YieldMarker>
}
