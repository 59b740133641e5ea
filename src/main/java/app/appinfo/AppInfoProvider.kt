/*
 * Each instance is a zero-argument function whose type code picks what invoke returns: string
 * lists built from MonitorEntries, newly built config, handler or plugin objects, fixed integers,
 * or strings read from DeviceInfo, MonitorContext and AppInfo. invoke sends codes 0 and 1 to
 * listValue and codes 11 through 22 to stringValue, and returns null for any code outside 0 to 24.
 * The companion holds one shared instance per code from 0 to 25. Each call works its value out
 * again, except the app name, which is kept in AppInfo.appName once it is non-empty.
 */
package app.appinfo

import android.text.TextUtils
import app.monitor2.AppInfo
import app.monitor2.DefaultPlugin
import app.monitor2.DeviceInfo
import app.monitor2.VersionUtils
import kotlin.jvm.functions.Function0
import monitor.core.DefaultConfig
import monitor.core.DefaultHandler
import app.logging.RMonitorLogger
import monitor.meta.MonitorContext
import monitor.trace.TraceConfig
import monitor.trace.TraceHandler

internal class AppInfoProvider(private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Codes 2, 3, 7, 23 and 24 construct a new object on every call, so two calls on the same
        // provider give two distinct instances.
        return when (type) {
            0 -> listValue()
            1 -> listValue()
            2 -> DefaultConfig()
            3 -> DefaultHandler()
            4 -> 1
            5 -> 2
            6 -> 0
            7 -> DefaultPlugin()
            8 -> x7.d()
            9 -> 0
            10 -> 0
            11 -> stringValue()
            12 -> stringValue()
            13 -> stringValue()
            14 -> stringValue()
            15 -> stringValue()
            16 -> stringValue()
            17 -> stringValue()
            18 -> stringValue()
            19 -> stringValue()
            20 -> stringValue()
            21 -> stringValue()
            22 -> stringValue()
            23 -> TraceConfig()
            24 -> TraceHandler()
            else -> null
        }
    }

    /**
     * Only invoke calls this, and only for codes 11 to 22, so the else branch serves code 22
     * alone.
     */
    private fun stringValue(): String? {
        return when (type) {
            11 -> DeviceInfo.instance.getSdkId()
            12 -> MonitorContext.params.userId
            // Codes 13 and 21 both take the brand and OS version but pass them to different
            // VersionUtils functions.
            13 -> VersionUtils.formatAndroidVersion(DeviceInfo.instance.getBrand(), DeviceInfo.instance.getOsVersion())
            14 -> MonitorContext.params.region
            15 -> {
                val context = MonitorContext.context
                // The application label is looked up once and cached
                if (!TextUtils.isEmpty(AppInfo.appName)) {
                    AppInfo.appName
                } else {
                    // A null context or a failed label lookup leaves the label null, which is
                    // stored as an empty string.
                    val applicationLabel: CharSequence? = if (context != null) {
                        try {
                            val applicationInfo = context.applicationInfo
                            context.packageManager.getApplicationLabel(applicationInfo)
                        } catch (e: Throwable) {
                            // The Throwable is logged and swallowed, so a failed lookup yields an
                            // empty name instead of propagating.
                            RMonitorLogger.instance.error("RMonitor_common_AppInfo", e)
                            null
                        }
                    } else {
                        null
                    }
                    // An empty result still counts as unset at the check above, so the label
                    // lookup runs again on the next call.
                    AppInfo.appName = (applicationLabel ?: "").toString()
                    RMonitorLogger.instance.debug("RMonitor_common_AppInfo", "getAppName, name: " + AppInfo.appName)
                    AppInfo.appName
                }
            }
            // Without a context this returns an empty string, never null.
            16 -> MonitorContext.context?.packageName ?: ""
            17 -> {
                // Joins appId and userId with a hyphen, e.g. appId "a" and userId "u" give "a-u".
                val params = MonitorContext.params
                "${params.appId}-${params.userId}"
            }
            18 -> MonitorContext.params.channelId
            // The same literal is returned on every call, independent of device or context.
            19 -> "4.4.6.4"
            20 -> MonitorContext.params.buildId()
            21 -> VersionUtils.resolveRomVersion(DeviceInfo.instance.getBrand(), DeviceInfo.instance.getOsVersion())
            else -> DeviceInfo.instance.getDeviceId()
        }
    }

    /**
     * Code 25 matches none of invoke's cases, so providerFallback always yields null.
     */
    companion object {
        val providerListA = AppInfoProvider(0)
        val providerListB = AppInfoProvider(1)
        val providerV4 = AppInfoProvider(2)
        val providerHandler = AppInfoProvider(3)
        val providerOne = AppInfoProvider(4)
        val providerTwo = AppInfoProvider(5)
        val providerEmpty = AppInfoProvider(6)
        /**
         * Being private, these two instances are reachable only from inside this class.
         */
        private val providerArm32 = AppInfoProvider(7)
        private val providerArm64 = AppInfoProvider(8)
        val providerPlaceholderA = AppInfoProvider(9)
        val providerPlaceholderB = AppInfoProvider(10)
        val providerSdkId = AppInfoProvider(11)
        val providerDataKey = AppInfoProvider(12)
        val providerSignature = AppInfoProvider(13)
        val providerEndpoint = AppInfoProvider(14)
        val providerAppName = AppInfoProvider(15)
        val providerPackageName = AppInfoProvider(16)
        val providerAppVersion = AppInfoProvider(17)
        val providerChannel = AppInfoProvider(18)
        val providerSdkVersion = AppInfoProvider(19)
        val providerBuildId = AppInfoProvider(20)
        val providerFingerprint = AppInfoProvider(21)
        val providerDeviceId = AppInfoProvider(22)
        val providerNativeA = AppInfoProvider(23)
        val providerNativeB = AppInfoProvider(24)
        val providerFallback = AppInfoProvider(25)
    }

    /**
     * Each call copies every entry's value into a new ArrayList, so callers may change the result
     * without altering MonitorEntries; code 0 reads the primary entries, and only code 1 reaches
     * the else branch.
     */
    private fun listValue(): List<String> {
        return when (type) {
            0 -> {
                val list = ArrayList<String>()
                MonitorEntries.primary.forEach { list.add(it.value) }
                list
            }
            else -> {
                val list = ArrayList<String>()
                MonitorEntries.secondary.forEach { list.add(it.value) }
                list
            }
        }
    }
}
