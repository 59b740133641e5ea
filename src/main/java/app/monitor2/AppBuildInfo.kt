package app.monitor2

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler

/**
 * The app and device identity the crash reporter attaches to its records; one per process.
 */
class AppBuildInfo private constructor(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    var appVersion: String? = runCatching {
        this.context.packageManager.getPackageInfo(this.context.packageName, 0).versionName
    }.getOrNull()

    /**
     * Appended to a version with fewer than three dots; the app's version code.
     */
    @JvmField
    var buildSuffix: String = runCatching {
        PackageInfoCompat.getLongVersionCode(this.context.packageManager.getPackageInfo(this.context.packageName, 0)).toString()
    }.getOrDefault("0")

    @JvmField
    var buildNumber: String? = null

    @JvmField
    val userLock = Any()

    @JvmField
    var userId: String? = null

    @JvmField
    val deviceLock = Any()

    @JvmField
    val deviceMap = HashMap<String, String?>()

    @JvmField
    var deviceId: String? = null

    @JvmField
    var deviceModel: String? = Build.MODEL

    @JvmField
    var channel: String? = null

    @JvmField
    var collectEnabled = true

    @JvmField
    var uploadEnabled = true

    @JvmField
    var launched = false

    @JvmField
    var userStrategySet = false

    @JvmField
    var nativeHandler: NativeCrashHandler? = null

    fun currentUserId(): String? = synchronized(userLock) { userId }

    fun setChannel(channel: String) {
        this.channel = channel
    }

    fun romName(): String = Build.MANUFACTURER

    companion object {
        @Volatile
        private var instance: AppBuildInfo? = null

        @JvmStatic
        @Synchronized
        operator fun get(context: Context?): AppBuildInfo =
            instance ?: AppBuildInfo(context!!).also { instance = it }

        @JvmStatic
        fun getInstance(context: Context?): AppBuildInfo = get(context)

        @JvmStatic
        fun current(): AppBuildInfo? = instance
    }
}
