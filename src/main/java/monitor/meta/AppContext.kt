package monitor.meta

import android.content.Context
import app.meta.ExitReportParams
import app.monitor2.BuglyCrashUtils
import app.monitor2.MonitorMeta2

/**
 * The monitor's application context and user meta.
 */
object AppContext {
    @JvmField
    val meta: ExitReportParams = MonitorMeta2.userMeta

    val application: Context?
        get() = BuglyCrashUtils.getApplicationContext()
}
