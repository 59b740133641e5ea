/*
 * Records a lost MQTT connection by clearing the connected flag, emitting false on the state flow
 * and logging any cause, then may schedule a reconnect.
 */
package app.mqtt

import androidx.compose.material.ripple.CodedRunnable
import app.ui.AppLog

class DisconnectedHandler(private val manager: MqttConnectionManager) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        manager.connected = false
        manager._stateFlow.value = false
        if (error != null) {
            AppLog.errorWithTag(
                "MqttManager",
                "disconnectedListener: MQTT disconnected, cause=" + error.javaClass.simpleName,
                error,
            )
        }
        // No reconnect is scheduled while a connection attempt is in progress, which avoids a
        // duplicate attempt.
        if (manager.connecting.get()) {
            return
        }

        // Schedule a reconnect when credentials are still known.
        val tenant = manager.currentTenantId
        val user = manager.currentUserName
        if (!tenant.isNullOrEmpty() && !user.isNullOrEmpty()) {
            // Runs on the worker handler after 2000 ms.
            manager.workerHandler.postDelayed(CodedRunnable(manager, 7), 2000L)
        }
    }
}
