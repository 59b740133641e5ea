/*
 * Marks the manager connected, emits true on its state flow, refreshes activity time and resets
 * retry attempts, then resubscribes the tenant's topics when they have changed.
 */
package app.mqtt

import app.callbacks.TopicSubscriptions

class ConnectedHandler(private val manager: MqttConnectionManager) : () -> Unit {

    override fun invoke() {
        manager.connected = true
        manager._stateFlow.value = true
        manager.lastActivityTime = System.currentTimeMillis()
        // Locks the retry policy so this reset cannot race other code that synchronizes on it.
        synchronized(manager.retryPolicy) {
            manager.retryPolicy.attempts = 0
        }

        // Resubscribe only when the wanted topics differ from the current ones.
        val tenant = manager.currentTenantId ?: return
        val topics = TopicSubscriptions.topicsFor(tenant, manager.currentTopic)
        if (manager.subscriptions.active == topics) {
            return
        }
        manager.client?.let { manager.subscriptions.sync(it, topics) }
    }
}
