/*
 * Collects the MQTT connection state while the activity is at least STARTED and writes each value
 * to mqttConnected through MqttConnectionStateUpdater. A newer value cancels any update still
 * running.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.drataza.phone.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveMqttStateJob(private val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.mqttManager.connectionState.flowWithLifecycle(
            activity.lifecycle,
            Lifecycle.State.STARTED
        ).collectLatest { connected -> MqttConnectionStateUpdater(activity)(connected) }
    }
}
