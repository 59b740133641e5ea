package coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// Applies each thread context element and records its previous value so it can be restored later.
object ThreadContextCollector : Function2<ContextSnapshot, CoroutineContext.Element, ContextSnapshot> {
    /**
     * Every element is folded in, but only thread context elements are applied and recorded; the
     * rest pass through unchanged.
     */
    override fun invoke(snapshot: ContextSnapshot, element: CoroutineContext.Element): ContextSnapshot {
        if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(snapshot.context)
            val idx = snapshot.index
            // The old value and its element share one index, so each restore is paired with the
            // value it replaced.
            snapshot.oldValues[idx] = oldValue
            snapshot.index = idx + 1
            snapshot.elements[idx] = element as ThreadContextElement<Any?>
        }
        return snapshot
    }
}
