package monitor.meta

import android.app.Application
import android.content.Context
import app.meta.ExitReportParams
import app.monitor2.MonitorMeta2

/**
 * The monitor's application and user meta.
 */
object AppContext {
    @JvmField
    val meta: ExitReportParams = MonitorMeta2.userMeta

    @JvmField
    var application: Application? = null

    /**
     * Keeps the application of a context; a null context changes nothing.
     */
    @JvmStatic
    fun setApplicationContext(context: Context?) {
        if (context != null) {
            application = context as? Application ?: context.applicationContext as? Application ?: application
        }
    }

    @JvmStatic
    fun getApplicationContext(): Context? = application
}
