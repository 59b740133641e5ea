package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * One FlowBus channel (FlowBusRegistry.getEventBus(tag)): post/send emit a value in the given
 * scope, subscribers collect [events] (see collect in BusCollectLambda).
 */
class ActivityRef(val tag: String) {
    val mutableEvents = MutableSharedFlow<Any?>(replay = 0, extraBufferCapacity = 64)
    val events: SharedFlow<Any?> = mutableEvents.asSharedFlow()

    fun post(scope: CoroutineScope, value: Any?) {
        scope.launch { mutableEvents.emit(value) }
    }

    fun send(scope: CoroutineScope, value: Any?) = post(scope, value)
}
