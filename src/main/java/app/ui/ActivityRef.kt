package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * One FlowBus event bus, named by its key (tag). Events are not replayed: only collectors that
 * are active when an event is posted receive it.
 */
class ActivityRef(val tag: String) {
    val mutableEvents = MutableSharedFlow<Any?>(replay = 0, extraBufferCapacity = 64)
    val events: SharedFlow<Any?> = mutableEvents.asSharedFlow()
    val flow: SharedFlow<Any?> get() = events

    fun post(value: Any?) {
        mutableEvents.tryEmit(value)
    }

    fun post(scope: CoroutineScope, value: Any?) {
        scope.launch { mutableEvents.emit(value) }
    }

    fun send(scope: CoroutineScope, value: Any?) = post(scope, value)
}
