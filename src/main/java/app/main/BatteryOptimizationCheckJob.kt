/*
 * Waits two seconds, then checks whether the app is exempt from battery optimization; if not, and
 * no earlier prompt is recorded, it sets the activity's alert-dialog flag and records the prompt
 * in preferences.
 */
package app.main

import android.content.Context
import android.os.PowerManager
import com.drataza.phone.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BatteryOptimizationCheckJob(private val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(2000L)
        val pm = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // When the app is already exempt, nothing happens and the preference stays unset.
        if (!pm.isIgnoringBatteryOptimizations(activity.packageName)) {
            // 使用 SharedPreferences 持久化存储，已提示过后不再弹窗，避免重复打扰
            val prefs = activity.getSharedPreferences("app_config", Context.MODE_PRIVATE)
            if (!prefs.getBoolean("battery_opt_dialog_shown", false)) {
                activity.showAlertDialog.value = true
                prefs.edit().putBoolean("battery_opt_dialog_shown", true).apply()
            }
        }
    }
}
