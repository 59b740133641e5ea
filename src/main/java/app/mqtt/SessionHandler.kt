/*
 * Forces logout when a status message names this device. It stops MQTT, clears the saved token,
 * login fields, hotel code and MQTT identity, and shows a notice. After two seconds it opens the
 * login screen and finishes all activities.
 */
package app.mqtt

import app.prefs.SettingsStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.ui.LoginActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SessionHandler(
    val mqtt: MqttConnectionManager,
    val gson: Gson,
) {

    /**
     * SupervisorJob keeps one failed child coroutine on this IO scope from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val running = AtomicBoolean(false)

    @Volatile
    var started = false

    suspend fun forceLogout(message: TableStatusMessage) {
        // Only react when the message targets this device.
        if (message.data?.deviceId != DeviceUtils.getUniqueDeviceId()) {
            return
        }
        // The flag is never reset, so later matching messages are ignored for the rest of this
        // instance's life.
        if (!running.compareAndSet(false, true)) {
            return
        }

        mqtt.stop()
        SettingsStore.saveAccessToken("")
        SettingsStore.setLoginUsername("")
        SettingsStore.saveLoginPassword("")
        SettingsStore.setHotelCode("")
        SettingsStore.mmkv.encode("MQTT_USER_ID", "")
        SettingsStore.mmkv.encode("MQTT_USERNAME", "")
        val text: String? = message.message
        ToastUtils.showShort(if (text.isNullOrEmpty()) "该账号已在其他设备登录，请重新登录" else text)
        delay(2000)
        ActivityUtils.startActivity(LoginActivity::class.java)
        ActivityUtils.finishAllActivities()
    }
}
