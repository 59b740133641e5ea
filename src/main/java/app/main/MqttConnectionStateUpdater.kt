/*
 * Copies an MQTT connection flag into the activity's mqttConnected state.
 */
package app.main

import com.drataza.phone.MainActivity

internal class MqttConnectionStateUpdater(private val activity: MainActivity) {
    suspend operator fun invoke(connected: Boolean) {
        activity.mqttConnected.value = connected
    }
}
