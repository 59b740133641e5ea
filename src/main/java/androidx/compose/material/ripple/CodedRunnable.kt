package androidx.compose.material.ripple

import android.content.Intent
import app.mqtt.MqttConnectionManager
import app.ui.ForegroundObserver
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.MainActivity
import com.drataza.phone.ui.LoginActivity

/**
 * code selects the action, and target must be the type that action casts to, or run throws
 * ClassCastException. The app's cases are built; the cases that ran library internals (ripple,
 * content capture, text input, Carousel, Fragment, Room, Material, XPopup) and RMonitor's report
 * cache, log flush and statistics upload stand in CodedRunnableInternals.kt, out of the build:
 * those libraries keep their own copies, and only RMonitor's CacheReporter (a copy that nothing
 * creates) posts one of those codes.
 */
class CodedRunnable(@JvmField val target: Any?, @JvmField val code: Int) : Runnable {
    override fun run() {
        when (code) {
            7 -> {
                val manager = target as MqttConnectionManager
                // Skips the health check while a connection attempt is in progress.
                if (!manager.connecting.get()) {
                    manager.ensureHealthy(false)
                }
            }
            8 -> ToastUtils.showShort(target as String?, *arrayOf<Any>())
            9 -> {
                val activity = target as LoginActivity
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
            10 -> (target as ForegroundObserver).target.ensureHealthy(true)
        }
    }
}
