package com.drataza.phone.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.ActivityRef
import app.ui.FlowBusRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The legacy screens' event bus: each key is the same channel as FlowBusRegistry.getEventBus(key),
 * so events posted by either layer reach the subscribers of both.
 */
object FlowBus {
    fun <T> with(key: String): EventBus<T> = EventBus(FlowBusRegistry.getEventBus(key))

    /**
     * A job, not yet started, that calls onTick every duration milliseconds on the main thread until
     * it is cancelled, then onEnd.
     */
    fun countUpCoroutines(duration: Long, onTick: () -> Unit, onEnd: () -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.LAZY) {
            try {
                while (true) {
                    onTick()
                    delay(duration)
                }
            } finally {
                onEnd()
            }
        }

    class EventBus<T>(private val bus: ActivityRef) {
        fun post(scope: CoroutineScope, value: T) = bus.post(scope, value)

        fun post(value: T) {
            bus.mutableEvents.tryEmit(value)
        }

        /** Calls action on the main thread with each value posted while owner is not destroyed. */
        @Suppress("UNCHECKED_CAST")
        fun register(owner: LifecycleOwner, action: (T) -> Unit): Job =
            owner.lifecycleScope.launch { bus.events.collect { action(it as T) } }
    }
}
