/*
 * Hands out one shared ActivityRef per key, creating it on the first request and keeping it in a
 * concurrent map.
 */
package app.ui

import java.util.concurrent.ConcurrentHashMap

object FlowBusRegistry {
    private val busMap = ConcurrentHashMap<String, ActivityRef>()
    private val stickyBusMap = ConcurrentHashMap<String, ActivityRef>()

    @JvmStatic
    fun getEventBus(key: String): ActivityRef {
        return busMap.getOrPut(key) { ActivityRef(key) }
    }

}
