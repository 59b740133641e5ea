/*
 * Gathers static helpers: crash-reporting setup and capture, JSON builders for report payloads,
 * leveled logging, Compose dialogs and screens, an image gallery picker, Glide drawable-to-bitmap
 * conversion, a circular-reveal animator and a content-resolver column lookup. initBugly copies a
 * PerfConfig into the shared monitor state and sets AppHelpers.ready at most once per process, and
 * handleCatchException does nothing until that flag is set. buildEventParams and buildResource
 * return null when a step throws, and buildAttributes returns whatever keys it had already added.
 * Every log helper goes through logWithLevel, which filters by the configured level and writes
 * under the mutable logTag. The Compose functions keep only their own dialog state and hand every
 * user choice to callbacks.
 */
package app.jalmeria

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.tencent.bugly.crashreport.common.strategy.StrategyBean
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler

import java.util.Locale

import kotlin.coroutines.Continuation

import org.json.JSONObject

import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import bitmap.NoRecyclePool
import com.bumptech.glide.load.resource.bitmap.BitmapResource as PooledBitmapResource
import callback.MonitorCallbacks
import config.ConfigCenter
import coroutine.ContinuationWrapper
import app.device.DeviceInfo
import lifecycle.AppStateTracker
import app.logging.LogLevel
import app.logging.RMonitorLogger
import app.meta.ExitReportParams as UserMeta
import metric.MetricSla
import monitor.ActivityLaunchWatcher
import app.monitor2.AppBuildInfo
import app.monitor2.AppHelpers
import monitor.AppStage
import monitor.meta.AppContext
import monitor.BuglyInitializer
import monitor.CatchExceptionTask
import monitor.CommonUtils
import app.monitor2.CrashMonitor
import app.monitor2.CrashReportUploader
import app.monitor2.ErrorReporter
import app.monitor2.ExitDefaults
import monitor.HardwareInfo
import monitor.HashUtils
import monitor.HotPatchInfo
import monitor.ImageCompressEngine
import monitor.JsonProtocolConfig
import monitor.LaunchIds
import monitor.Marker
import app.monitor2.MetricRegistry
import app.monitor2.MetricSource
import app.monitor2.MonitorMeta2
import app.monitor2.PluginFactory
import monitor.ReportConfig
import app.monitor2.ServerUrls
import app.monitor2.VersionUtils
import app.perf.config.PerfConfig
import app.ui.ImageEngines
import app.ui.PictureResultCallback
import plugin.AppConfigHolder
import plugin.PluginManager
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as ReusableBitmapPool
import report.ReportThread
import com.google.android.material.circularreveal.CircularRevealWidget.CircularRevealEvaluator as RevealEvaluator
import com.google.android.material.circularreveal.CircularRevealWidget.CircularRevealProperty as RevealProperty
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo as RevealState
import com.google.android.material.circularreveal.CircularRevealWidget as RevealableView
import app.ui.dialogs.ReportStrategy
import kotlinx.coroutines.sync.Mutex as MutexLock

object BuglyUtils {
    /**
     * Tag used by every logWithLevel call; initBugly replaces it with "eup" on its one-time setup
     * path, so later messages from any helper use the new tag.
     */
    @JvmField
    var logTag = "CrashReport"

    @JvmField
    val noOwner = Marker("NO_OWNER")

    /**
     * Shared empty exclusion list, so createEmptyAttributes can ask buildAttributes for every key
     * without allocating an array.
     */
    @JvmField
    val emptyStrings = arrayOf<String>()

    /**
     * Exclusion list naming only "stage"; passing it to buildAttributes leaves out the stage entry
     * and keeps the others.
     */
    @JvmField
    val stageKeys = arrayOf("stage")

    /**
     * Pool given to drawableToBitmapTarget results whose bitmap came from a BitmapDrawable, so
     * releasing such a resource does not put a bitmap it does not own into the reusable pool.
     */
    @JvmField
    val noRecyclePool = NoRecyclePool()

    /**
     * Hex form of the identity hash, which ignores any overridden hashCode; an identity hash of
     * 255 gives "ff".
     */
    @JvmStatic
    fun identityHex(obj: Any?): String {
        return Integer.toHexString(System.identityHashCode(obj))
    }

    /**
     * Needs initBugly to have finished its one-time setup first. The work runs later on the report
     * handler rather than on the calling thread.
     */
    @JvmStatic
    fun handleCatchException(thread: Thread, throwable: Throwable?, message: String?) {
        // AppHelpers.ready is set only at the end of initBugly's one-time block, so a call made
        // before or during init is logged and dropped.
        if (!AppHelpers.ready) {
            Log.e("Bugly_Init", "handle catch exception failed, pls init monitor first!")
        } else {
            val crashMonitor = CrashMonitor.getInstance()
            if (crashMonitor != null) {
                // Only an ErrorReporter config that explicitly has javaReportEnabled false blocks
                // the report; a missing config, or a config of another type, lets it through.
                val errorReporter = ConfigCenter.instance.getConfig("error_report") as? ErrorReporter
                if (errorReporter?.javaReportEnabled == false) {
                    logWarn("java error report is disabled, please modify your project's setting")
                } else {
                    val workerTask = CatchExceptionTask(crashMonitor, thread, throwable, message)
                    // The handler is created on first use, on DeviceInfo's looper, and reused for
                    // every later report.
                    if (ReportThread.handler == null) {
                        ReportThread.handler = Handler(DeviceInfo.looper())
                    }
                    // Posted with zero delay, so the task runs as soon as the report looper
                    // reaches it.
                    DeviceInfo.postTask(workerTask, 0L, ReportThread.handler)
                }
            } else {
                Log.w(logTag, "Can not handle catch exception because bugly is disable.")
            }
        }
    }

    /**
     * Order matters: the context and endpoint are checked first, the shared metadata and plugins
     * are set up, the crash module starts once under the ready flag, and the report thread starts
     * only if that flag ended up true. Each guard fails by logging, never by throwing.
     */
    @JvmStatic
    fun initBugly(context: Context?, option: PerfConfig) {
        val isMainProcess = DeviceInfo.isMainProcess(context)
        if (context == null) {
            Log.e("Bugly_Init", "Bugly init failed, please make sure context not null.")
        } else if (
            (TextUtils.isEmpty(option.endpoint)
                .let { it || ServerUrls.hosts.contains(option.endpoint).also { if (it) ServerUrls.defaultHost = option.endpoint } })
                .not()
        ) {
            // Reached when the endpoint is non-empty and not in ServerUrls.hosts. An empty
            // endpoint passes and leaves ServerUrls.defaultHost unchanged; a listed endpoint
            // passes and also becomes defaultHost.
            Log.e("Bugly_Init", "Bugly init failed, please make sure serverHostType is valid.")
        } else {
            // The context is stored before anything below reads AppContext, and the stored value
            // is read back as appContext. That local is what the rest of init passes on, and it
            // may differ from the argument.
            AppContext.setApplicationContext(context)
            val appContext = AppContext.getApplicationContext()
            // Only a positive timeout replaces MonitorMeta2.sessionTimeout; zero or a negative
            // value keeps whatever it already holds.
            if (option.timeoutMillis > 0L) {
                val size = option.timeoutMillis
                MonitorMeta2.sessionTimeout = size
                RMonitorLogger.instance.info("RMonitor_meta", "setCacheDataInterval, interval: $size")
            } else {
                MonitorMeta2.userMeta
            }

            // No initial app state is configured, so this block never runs
            val initAppState: String? = null
            if ("foreground" == initAppState || "background" == initAppState) {
                try {
                    val stateIndex = AppStateTracker.stateNames.indexOf(initAppState)
                    if (stateIndex >= 0) {
                        AppStateTracker.lastAppState = stateIndex
                    }
                } catch (throwable: Throwable) {
                    RMonitorLogger.instance.exception(
                        "RMonitor_looper_lifecycle",
                        "initAppState",
                        throwable
                    )
                }
                RMonitorLogger.instance.warn(
                    "RMonitor_looper_lifecycle",
                    "initAppState, lastAppState: ${AppStateTracker.lastAppState}, initAppState: $initAppState"
                )
            }

            RMonitorLogger.instance.warn("RMonitor_init", "initJsonProtocol")
            JsonProtocolConfig.enabled = true

            RMonitorLogger.instance.warn("RMonitor_init", "initConfig")
            // Plugins are registered with ExitDefaults in this fixed order on every call,
            // including repeated calls.
            with(ExitDefaults.defaults) {
                registerPlugin(PluginFactory(0))
                registerPlugin(PluginFactory(1))
                registerPlugin(PluginFactory(4))
                registerPlugin(MetricRegistry())
                registerPlugin(PluginFactory(2))
                registerPlugin(PluginFactory(3))
            }
            RMonitorLogger.instance.warn("RMonitor_init", "initPluginFactory")
            PluginManager.instance.factory = MonitorCallbacks(11)
            val actualAppKey = option.appKey
            if (AppContext.getApplicationContext() == null) {
                AppContext.setApplicationContext(appContext)
            }
            // The first app key given wins: a later init with another key leaves the existing
            // holder in place.
            with(ActivityLaunchWatcher.get().watcher) {
                if (appKeyHolder == null) {
                    appKeyHolder = AppConfigHolder(actualAppKey)
                }
            }
            // Empty keys are skipped and keys already in ReportStrategy.sessionKeys are not added
            // twice, so calling init again does not grow the list.
            option.reportKeys?.let { keySet ->
                if (keySet.size > 0) {
                    for (key in keySet) {
                        if (!TextUtils.isEmpty(key)) {
                            val sessionKeys = ReportStrategy.sessionKeys
                            if (!sessionKeys.contains(key)) sessionKeys.add(key)
                        }
                    }
                }
            }
            option.appVersion.let { originalVersion ->
                if (!originalVersion.isNullOrEmpty()) {
                    // Values longer than 100 characters are cut to their first 100 characters
                    // after a warning; a 150-character version is stored as characters 0 to 99.
                    // The same value then goes to the metadata, the build info and the native
                    // handler.
                    val adjustedVersion = if (originalVersion.length > 100) {
                        logWarn("appVersion %s length is over limit %d substring to %s", originalVersion, 100, originalVersion.substring(0, 100))
                        originalVersion.substring(0, 100)
                    } else originalVersion

                    MonitorMeta2.userMeta.appVersion = adjustedVersion
                    RMonitorLogger.instance.debug(
                        "RMonitor_meta",
                        "setProductVersion, productVersion: $adjustedVersion"
                    )
                    // Setting this flag stops the one-time block below from appending the build
                    // suffix to an explicitly given version.
                    AppHelpers.productVersionSet = true
                    AppBuildInfo[appContext].appVersion = adjustedVersion
                    NativeCrashHandler.getInstance()?.setNativeAppVersion(adjustedVersion)
                }
            }
            // A null userId leaves the user settings as they are; a non-null one is cut to 100
            // characters in the same way as the version.
            option.userId?.let { originalUserId ->
                val sanitizedUserId = if (originalUserId.length > 100) {
                    logWarn("userId %s length is over limit %d substring to %s", originalUserId, 100, originalUserId.substring(0, 100))
                    originalUserId.substring(0, 100)
                } else originalUserId

                MonitorMeta2.setUserId(sanitizedUserId)
                // The build info and the native handler are only touched when the id actually
                // changes, and the write happens under userLock so readers that take the same lock
                // never see it mid-update.
                if (sanitizedUserId != AppBuildInfo[appContext].currentUserId()) {
                    with(AppBuildInfo[appContext]) {
                        synchronized(userLock) {
                            userId = sanitizedUserId
                        }
                    }
                    logWithLevel(LogLevel.INFO, "[user] set userId : %s", sanitizedUserId)
                    // The native user id update and the upload request happen only while
                    // CrashReportUploader is enabled.
                    if (CrashReportUploader.enabled) {
                        NativeCrashHandler.getInstance()?.setNativeUserId(sanitizedUserId)
                        CrashReportUploader.uploader?.upload(2, false)
                    }
                }
            }

            // No device id is configured, so this block never runs
            val deviceId: String? = null
            if (!TextUtils.isEmpty(deviceId)) {
                MonitorMeta2.setDeviceId(deviceId)
                with(AppBuildInfo[appContext]) {
                    this.deviceId = deviceId
                    if (!TextUtils.isEmpty(deviceId)) CommonUtils.putValue("deviceId", deviceId)
                    synchronized(deviceLock) {
                        deviceMap.put("E8", deviceId)
                    }
                }
            }
            val buildInfoReference = AppBuildInfo.current()
            if (buildInfoReference == null) {
                logWarn("Can not set RDM UUID if RQD has not been initialized.")
            } else {
                // The build number is always cleared.
                buildInfoReference.buildNumber = null
            }
            // The model is a non-empty constant, so this block always runs and logs the previous
            // model next to the new one.
            val deviceModel = "unknown"
            if (!TextUtils.isEmpty(deviceModel)) {
                MonitorMeta2.setDeviceModel(deviceModel)
                with(AppBuildInfo[appContext]) {
                    logInfo("change deviceModel，old:%s new:%s", this.deviceModel, deviceModel)
                    this.deviceModel = deviceModel
                    if (!TextUtils.isEmpty(deviceModel)) CommonUtils.putValue("deviceModel", deviceModel)
                }
            }
            val collectEnabled = option.collectEnabled
            val uploadEnabled = option.uploadEnabled
            with(AppBuildInfo[appContext]) {
                this.collectEnabled = collectEnabled
                this.uploadEnabled = uploadEnabled
            }
            MonitorMeta2.init(option.appId)
            MonitorMeta2.setAppVersionMode("Unknown")
            MonitorMeta2.fetchConfigInSubProcess = false
            RMonitorLogger.instance.info("RMonitor_meta", "enable sub process fetch config from server: false")
            val forkAppKey = option.appKey
            val crashStrategy = option.crashStrategy
            MonitorMeta2.markAppLaunch()
            val launchStartTime = SystemClock.uptimeMillis()

            // One-time crash-module setup. It runs only while ready is false and the context is
            // known, and it sets ready last, so a second init skips it and handleCatchException
            // waits until BuglyInitializer.init has returned.
            if (appContext != null && !AppHelpers.ready) {
                MonitorMeta2.setAppId(forkAppKey)
                CrashMonitor.startState = 1
                AppBuildInfo[appContext].launched = true
                CrashMonitor.started = true
                AppHelpers.crashStrategy = crashStrategy

                // The tag change applies to every later logWithLevel call. Both StrategyBean
                // fields receive the same endpoint.
                logTag = "eup"
                StrategyBean.a = "https://android.rqd.qq.com/analytics/async"
                StrategyBean.b = "https://android.rqd.qq.com/analytics/async"
                val reportConfig = ReportConfig()
                // ReportConfig fields are written inside synchronized blocks on the config object,
                // matching how the strategy fields are read below.
                synchronized(reportConfig) { reportConfig.delayMillis = 0L }

                // Without a crash strategy the CrashMonitor limits and the ReportConfig
                // native-crash and ANR flags keep their defaults, and userStrategySet stays false.
                if (crashStrategy != null) {
                    CrashMonitor.recordExpiry = 864000000
                    // Each strategy field is read under the strategy's own lock, so the copied
                    // values are consistent with other code that writes them under that lock.
                    CrashMonitor.maxUploadCount = synchronized(crashStrategy) { crashStrategy.maxUploadCount }
                    CrashMonitor.maxStoredRecords = crashStrategy.maxStoredRecords
                    CrashMonitor.maxUploadSize = synchronized(crashStrategy) { crashStrategy.maxUploadSize }
                    CrashMonitor.enabled = true
                    val nativeCrashEnabled = synchronized(crashStrategy) { crashStrategy.nativeCrashEnabled }
                    synchronized(reportConfig) { reportConfig.nativeCrashEnabled = nativeCrashEnabled }
                    val anrEnabled = synchronized(crashStrategy) { crashStrategy.anrEnabled }
                    synchronized(reportConfig) { reportConfig.anrEnabled = anrEnabled }
                    synchronized(reportConfig) { reportConfig.crashHandleEnabled = true }
                    AppBuildInfo[appContext].userStrategySet = true
                }
                // Runs only when no explicit appVersion was given. The version already in the
                // build info gets the build suffix when it has fewer than three dots.
                if (!AppHelpers.productVersionSet) {
                    val appVersion = AppBuildInfo[appContext].appVersion
                    if (appVersion != null && !CommonUtils.isBlank(appVersion)) {
                        var dotCount = 0
                        for (c in appVersion.toCharArray()) if (c == '.') dotCount++
                        if (dotCount < 3) {
                            val fullVersion = (appVersion + "." + AppBuildInfo[appContext].buildSuffix).also {
                                AppBuildInfo[appContext].appVersion = it
                            }
                            logWithLevel(LogLevel.INFO, "rqdp{ RQD version: %s }", fullVersion)
                        }
                    }
                }
                val initListener = AppHelpers.initListener
                // The listener is added under the BuglyInitializer class lock, at most once,
                // before init runs, so it is registered when initialization starts.
                synchronized(BuglyInitializer::class.java) {
                    val listeners = BuglyInitializer.listeners
                    if (!listeners.contains(initListener)) {
                        listeners.add(initListener)
                    }
                }
                BuglyInitializer.init(appContext, forkAppKey, false, reportConfig, launchStartTime)
                CrashReportUploader.romNameProvider = MonitorCallbacks(7)
                // Set only after init has returned and the ROM name provider is in place, so
                // buildAttributes can resolve rom_name once the flag is visible.
                AppHelpers.ready = true
            }
            val channel = option.channel
            // A null channel is ignored; a non-null one is stored both in the build info and in
            // the native handler.
            if (appContext == null) {
                Log.w(logTag, "setAppChannel args context should not be null")
            } else if (channel != null) {
                AppBuildInfo[appContext].setChannel(channel)
                NativeCrashHandler.getInstance()?.setNativeAppChannel(channel)
            }

            // No hot patch number is configured, so this block never runs
            val hotPatchNum: String? = null
            if (TextUtils.isEmpty(hotPatchNum).not()) {
                HotPatchInfo.get().patch = hotPatchNum
                logInfo("set app hot patch num: %s", hotPatchNum)
            }

            // Turns metrics and SLA off, then removes any queued messages of types 1 and 2 from
            // the helper's handler so already-scheduled work does not run after the switch.
            MetricSla.helper.apply {
                metricDisabled = true
                slaDisabled = true
                handler.apply {
                    removeMessages(1)
                    removeMessages(2)
                }
            }

            RMonitorLogger.instance.info("RMonitor_metric_sla_Helper",
                "disable metric and sla.")

            // Values are stored in MetricSource under numeric keys; several keys are set to null
            // or to constant placeholders instead of option values.
            MetricSource.setValue(107, appContext)
            MetricSource.setString(100, option.appId)
            MetricSource.setString(101, option.appKey)
            MetricSource.setString(103, option.appVersion)
            MetricSource.setString(109, null)
            MetricSource.setString(102, option.userId)
            MetricSource.setString(106, null)
            MetricSource.setString(113, "unknown")

            MetricSource.setValue(104, option.sessionId)
            MetricSource.setString(112, "Unknown")
            MetricSource.setValue(214, option.debugEnabled)
            MetricSource.setValue(111, null)

            val enabledPlugins = option.enabledMetrics

            // Removes entries from option.enabledMetrics itself, so the caller's collection
            // changes too. The main process drops the sub-process memory plugin and other
            // processes drop the main one.
            if (isMainProcess) {
                enabledPlugins.remove("sub_memory_quantile")
            } else {
                enabledPlugins.remove("memory_quantile")
            }

            MetricSource.setEnabledPlugins(enabledPlugins)
            // The report thread starts only when the one-time block above has run, either in this
            // call or in an earlier one.
            if (AppHelpers.ready) {
                ReportThread.start()
            }
        }
    }

    /**
     * JSONObject.optString returns an empty string for a missing key, and a null object also gives
     * an empty string, so callers never get null.
     */
    @JvmStatic
    fun optStringOrEmpty(obj: JSONObject?, key: String): String = obj?.optString(key) ?: ""

    @JvmStatic
    fun continuationToString(cont: Continuation<*>): String {
        // A ContinuationWrapper supplies its own text. Any other continuation gets its toString
        // plus "@" plus its identity hash in hex; if toString throws, the class name is used
        // instead.
        return if (cont is ContinuationWrapper) {
            cont.toString()
        } else {
            runCatching {
                "$cont@${identityHex(cont)}"
            }.getOrElse { "${cont.javaClass.name}@${identityHex(cont)}" }
        }
    }

    /**
     * 打开相册
     */
    @JvmStatic
    fun openGalleryPicker(activity: Activity, maxSelectNum: Int, function: Function1<Any, Unit>, engine: Function0<Any>) {
        // Images only, with the camera tile shown, the shared image engine and a new compress
        // engine. The picked result goes to PictureResultCallback, which receives both the engine
        // and the result callbacks.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngines.get())
            .setMaxSelectNum(maxSelectNum)
            .isDisplayCamera(true)
            .setCompressEngine(ImageCompressEngine())
            .forResult(PictureResultCallback(engine, function))
    }

    /**
     * 确认对话弹窗
     */
    @JvmStatic
    @Composable
    fun ConfirmDialog(
        title: String,
        message: String,
        onDismiss: Function0<Unit>,
        onConfirm: Function0<Unit>,
        confirmText: String = "确认",
        dismissText: String = "取消"
    ) {
        // A dismiss request and the dismiss button both call onDismiss. The confirm button only
        // calls onConfirm and does not close the dialog, so the caller must stop showing it.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    Text(confirmText)
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(dismissText)
                }
            },
            title = {
                Text(title)
            },
            text = {
                Text(message)
            }
        )
    }

    @JvmStatic
    fun newMutexLock(): MutexLock {
        // Returns a Mutex that starts unlocked.
        return MutexLock(false)
    }

    @JvmStatic
    @Composable
    fun SelectOpenTablePatrolAddScreen(
        tabName: String,
        list: List<String>,
        areaName: String,
        areaLabel: String,
        tabId: String,
        areaList: List<String>,
        seatName: String?,
        onBackClick: Function0<Unit>,
        onAreaSelect: Function1<String, Unit>,
        onSearch: Function1<String, Unit>,
        onAddArea: Function1<String, Unit>,
        onAddLayers: Function0<Unit>,
        onSelectOrder: Function1<Int, Unit>,
        onEnter: Function0<Unit>
    ) {

        // Whether the picker is open is local to this composable and survives recomposition; the
        // chosen value itself lives with the caller.
        var showDialog by remember { mutableStateOf(false) }

        // An empty list keeps the picker closed even after the button is tapped, because
        // showDialog stays true but the condition fails.
        if (showDialog && list.isNotEmpty()) {
            SingleChoiceDialog(
                "选择桌位",
                list,
                areaName,
                { showDialog = false },
                { selectedValue ->
                    onAreaSelect(selectedValue)
                    showDialog = false
                }
            )
        }

        Scaffold(
            topBar = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                    Text(tabName)
                }
            },
            bottomBar = {
                Button(onClick = onEnter, modifier = Modifier.fillMaxWidth()) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                Text(seatName ?: "")
                TextButton(onClick = { showDialog = true }) {
                    Text(areaName)
                }
                // Both fields are controlled: they show the passed-in strings and only report
                // edits through callbacks, so the text changes only if the caller passes the new
                // value back.
                OutlinedTextField(value = areaLabel, onValueChange = { onSearch(it) }, label = { Text("问题描述") })
                OutlinedTextField(value = tabId, onValueChange = { onAddArea(it) }, label = { Text("原因") })
                // Each button reports its position in areaList, not its text; with ["A", "B"],
                // tapping "B" calls onSelectOrder(1).
                areaList.forEachIndexed { index, area ->
                    TextButton(onClick = { onSelectOrder(index) }) {
                        Text(area)
                    }
                }
                IconButton(onClick = onAddLayers) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    }

    /**
     * 单选对话框
     */
    @JvmStatic
    @Composable
    fun SingleChoiceDialog(
        title: String,
        list: List<String>,
        selectedValue: String,
        onDismiss: Function0<Unit>,
        onConfirm: Function1<String, Unit>,
        confirmText: String = "确定",
        dismissText: String = "取消"

    ) {
        // Remembered without a key, so a different selectedValue passed in a later recomposition
        // does not reset the choice while the dialog stays open.
        val selectedItem = remember { mutableStateOf(selectedValue) }
        // Scrolls so the current value is visible at first: "B" in ["A", "B", "C"] starts at index
        // 1, and a value not in the list gives -1, which is clamped to 0.
        val listState = rememberLazyListState(
            list.indexOf(selectedValue).coerceAtLeast(0),
            0
        )

        // Confirm passes the current selection, which is still the original selectedValue if the
        // user picked nothing, even when that value is not in the list.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = { onConfirm(selectedItem.value) }
                ) {
                    Text(confirmText)
                }
            },
            dismissButton = {
                TextButton(
                    onClick = onDismiss
                ) {
                    Text(dismissText)
                }
            },
            title = {
                Text(title)
            },
            text = {
                LazyColumn(state = listState) {
                    // Tapping the row or its radio button selects the same string. Selection is
                    // matched by text, so duplicate entries appear selected together.
                    items(list) { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { selectedItem.value = item },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(
                                selected = selectedItem.value == item,
                                onClick = { selectedItem.value = item }
                            )
                            Text(item)
                        }
                    }
                }
            }
        )
    }

    @JvmStatic
    @Composable
    fun ZoneManagerScreen(
        roomName: String?,
        typeName: String,
        onBackClick: Function0<Unit>,
        onEditClick: Function0<Unit>,
        onAddAreaClick: Function1<String, Unit>,
        onSwitchClick: Function1<String, Unit>
    ) {
        // Each dialog has its own flag, so both can be open at once; each one clears only its own
        // flag.
        var inputShowDialog by remember { mutableStateOf(false) }
        var switchShowDialog by remember { mutableStateOf(false) }
        val menuList = remember {
            listOf(
                SettingMenuEntity("查看分区", R.mipmap.ic_setup, 0xFF228B24.toInt()),
                SettingMenuEntity("新增分区", R.mipmap.ic_setup, 0xFF228B24.toInt()),
                SettingMenuEntity("设置分区开关", R.mipmap.ic_setup, 0xFF228B24.toInt())
            )
        }

        Scaffold(
            topBar = {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                Text(roomName.orEmpty())
                menuList.forEachIndexed { index, item ->
                    Text(
                        item.menuName,
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The first menu entry calls onEditClick, the second opens the
                                // name input, and any other index opens the on/off choice.
                                when (index) {
                                    0 -> onEditClick()
                                    1 -> inputShowDialog = true
                                    else -> switchShowDialog = true
                                }
                            }
                    )
                }
            }
        }

        if (inputShowDialog) {
            // The input dialog of com.bumptech.glide.SharedFunctions (InputDialog) is not in the build; this is
            // its title, field and buttons with the Material3 dialog.
            var name by remember { mutableStateOf("") }
            // name is remembered inside the shown branch, so its state is dropped when the dialog
            // closes and the field starts empty each time it opens. The name is trimmed before
            // onAddAreaClick gets it.
            AlertDialog(
                onDismissRequest = { inputShowDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        onAddAreaClick(name.trim())
                        inputShowDialog = false
                    }) { Text("确定") }
                },
                dismissButton = {
                    TextButton(onClick = { inputShowDialog = false }) { Text("取消") }
                },
                title = { Text("编辑分区") },
                text = { OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("分区名称") }) }
            )
        }

        // typeName is the preselected option; if it matches neither choice, nothing is marked, the
        // list starts at the top, and confirming returns typeName unchanged.
        if (switchShowDialog) {
            SingleChoiceDialog(
                "设置分区开关",
                listOf("开", "关"),
                typeName,
                { switchShowDialog = false },
                { selectedValue ->
                    onSwitchClick(selectedValue)
                    switchShowDialog = false
                }
            )
        }
    }

    @JvmStatic
    fun generateClientIdentify(params: UserMeta): String {
        // Hashes the account id, unique id and current time joined without separators; the time
        // part makes the input differ between calls made in different milliseconds.
        return HashUtils.hash("${params.accountId}${params.uniqueId()}${System.currentTimeMillis()}")
    }

    @JvmStatic
    fun buildTypeKey(json: JSONObject?, separator: String): String {
        // A missing key or a null object gives an empty part: base_type "crash" with no sub_type
        // and separator "_" gives "crash_", and a null object gives just the separator.
        val baseType = if (json != null && json.has("base_type")) json.optString("base_type") else ""
        val subType = if (json != null && json.has("sub_type")) json.optString("sub_type") else ""
        return baseType + separator + subType
    }

    @JvmStatic
    fun createEmptyAttributes(): JSONObject {
        // No key is excluded, so the result holds every attribute buildAttributes can produce.
        return buildAttributes(emptyStrings)
    }

    @JvmStatic
    fun buildEventParams(context: Context?, event: String?, params: String?, rdm: UserMeta): JSONObject? {
        // Both event and params must be non-empty, otherwise no JSON is built and null is
        // returned.
        if (TextUtils.isEmpty(event) || TextUtils.isEmpty(params)) return null
        return try {
            JSONObject().apply {
                put("product_id", rdm.productId)
                put("app_key", rdm.appKey)
                // Both timestamps come from one clock reading; seconds use integer division, so
                // 12345 ms is stored as 12 seconds.
                val now = System.currentTimeMillis()
                put("event_time", now / 1000L)
                put("event_time_in_ms", now)
                put("base_type", event)
                put("sub_type", params)
                put("app_version", rdm.appVersion)
                put("app_version_mode", rdm.appVersionMode())
                put("sdk_version", rdm.sdkVersion)
                put("bundle_id", context?.packageName ?: "")
                put("build_number", rdm.buildNumber)
                // A new client identify is generated for every event, not reused from earlier
                // ones.
                put("client_identify", generateClientIdentify(rdm))
                put("platform", "Android")
                put("Resource", buildResource(rdm))
                put("launch_id", LaunchIds.launchId(context))
                put("process_launch_id", LaunchIds.processLaunchId)
                put("protocol_version", 1)
                put("key_my_pid", Process.myPid())
            }
        } catch (t: Throwable) {
            RMonitorLogger.instance.error("Bugly_RDataBuilder", "makeParam fail for $t")
            null
        }
    }

    @JvmStatic
    fun buildAttributes(excludeKeys: Array<out String>): JSONObject {
        return JSONObject().apply {
            // The try is inside apply, so a failure stops adding keys but still returns the object
            // with the keys already added.
            try {
                if (isAllowedKey("stage", excludeKeys)) put(
                    "stage",
                    AppStage.current()
                )
                // toolyrx and app_channel are added even when excludeKeys names them; only stage,
                // rom_name and launch_duration are checked.
                put("toolyrx", HotPatchInfo.get().patchNum())
                if (isAllowedKey("rom_name", excludeKeys)) {
                    val provider = CrashReportUploader.romNameProvider
                    // The ROM name is cached in CrashReportUploader after the first lookup. It is
                    // looked up only once a provider is set, and a null lookup leaves the cache
                    // empty so the next call tries again.
                    if (CrashReportUploader.romName == null && provider != null) {
                        CrashReportUploader.romName = AppBuildInfo.current()?.romName()
                    }
                    put("rom_name", CrashReportUploader.romName ?: "")
                }
                if (isAllowedKey("launch_duration", excludeKeys)) {
                    // Milliseconds since the launch mark, or 0 when no launch has been marked; a
                    // launch at elapsed time 5000 read at 12000 gives 7000, and a negative
                    // difference is stored as 0.
                    val start = if (MonitorMeta2.launchElapsedTime != 0L) SystemClock.elapsedRealtime() - MonitorMeta2.launchElapsedTime else 0L
                    put("launch_duration", if (start >= 0L) start else 0L)
                }
                put("app_channel", MonitorMeta2.userMeta.appChannel)
            } catch (t: Throwable) {
                RMonitorLogger.instance.error("Bugly_RDataBuilder", "makeAttributes fail for $t")
            }
        }
    }

    @JvmStatic
    fun logDebug(message: String?, vararg args: Any?) {
        logWithLevel(LogLevel.DEBUG, message, *args)
    }

    @JvmStatic
    fun logWithLevel(level: LogLevel, message: String?, vararg args: Any?): Boolean {
        val logger = RMonitorLogger.instance
        // A configured level below the requested level's value suppresses the message, and the
        // caller gets false.
        if (RMonitorLogger.config.logLevel < level.value) return false
        // Formatting with Locale.US happens only when arguments are given, so a message containing
        // "%" and no arguments is logged as it is; a null message is logged as "null".
        val msg = message?.let { if (args.isNotEmpty()) String.format(Locale.US, it, *args) else it } ?: "null"
        // Only INFO, DEBUG, WARN and ERROR are written; any other level returns false without
        // logging.
        return when (level) {
            LogLevel.INFO -> { logger.info(logTag, msg); true }
            LogLevel.DEBUG -> { logger.debug(logTag, msg); true }
            LogLevel.WARN -> { logger.warn(logTag, msg); true }
            LogLevel.ERROR -> { logger.error(logTag, msg); true }
            else -> false
        }
    }

    @JvmStatic
    fun logThrowableAtLevel(level: LogLevel, throwable: Throwable?): Boolean {
        // The level is checked before the stack trace is turned into a string, so a suppressed
        // level costs no formatting.
        if (RMonitorLogger.config.logLevel < level.value) return false
        return logWithLevel(level, CommonUtils.stackTraceToString(throwable))
    }

    @JvmStatic
    fun isAllowedKey(key: String?, excludeKeys: Array<out String>): Boolean {
        // An empty list allows every key; otherwise a key is refused when it equals any entry, and
        // TextUtils.equals treats two nulls as equal.
        if (excludeKeys.isEmpty()) return true
        return excludeKeys.any { TextUtils.equals(key, it) }.not()
    }

    @JvmStatic
    fun logErrorThrowable(throwable: Throwable?): Boolean {
        return logThrowableAtLevel(LogLevel.ERROR, throwable)
    }

    @JvmStatic
    fun buildResource(rdm: UserMeta): JSONObject? {
        return try {
            JSONObject().apply {
                put("hardware_os", "android")
                val hardware = HardwareInfo.instance
                val version = hardware.osVersion()
                val sdkInt = hardware.sdkInt()
                put("os_version", VersionUtils.resolveRomVersion(sdkInt, version))
                put("full_os_version", VersionUtils.formatAndroidVersion(sdkInt, version))
                put("model", rdm.model)
                put("unique_id", rdm.uniqueId())
                put("brand", hardware.brand())
                put("account_id", rdm.accountId)
            }
        } catch (t: Throwable) {
            RMonitorLogger.instance.error("Bugly_RDataBuilder", "makeResource fail for $t")
            null
        }
    }

    @JvmStatic
    fun logError(message: String?, vararg args: Any?) {
        logWithLevel(LogLevel.ERROR, message, *args)
    }

    @JvmStatic
    fun logWarnThrowable(throwable: Throwable?): Boolean {
        return logThrowableAtLevel(LogLevel.WARN, throwable)
    }

    @JvmStatic
    fun checkArgument(error: String?, condition: Boolean) {
        // Throws IllegalArgumentException with the given message when the condition is false.
        if (!condition) throw IllegalArgumentException(error)
    }

    @JvmStatic
    fun checkNotNull(obj: Any?) {
        // Any null argument throws NullPointerException with a fixed message.
        if (obj == null) throw NullPointerException("Argument must not be null")
    }

    /**
     * Draws the drawable into a pooled bitmap; only bitmaps drawn here may be recycled into the pool.
     */
    @JvmStatic
    fun drawableToBitmapTarget(
        pool: ReusableBitmapPool,
        drawable: Drawable,
        width: Int,
        height: Int
    ): PooledBitmapResource? {
        var targetWidth = width
        var targetHeight = height
        // Works on the drawable's current state, so a state-list or similar container is converted
        // through the child it currently shows.
        val wrapped = drawable.current
        var isRecyclable = false
        val bitmap: Bitmap?
        if (wrapped is BitmapDrawable) {
            // The drawable's own bitmap is reused without copying and is not marked recyclable, so
            // it is later wrapped with noRecyclePool.
            bitmap = wrapped.bitmap
        } else if (wrapped !is Animatable) {
            // Int.MIN_VALUE is the original-size request. If no intrinsic width exists to replace
            // it, nothing is drawn and the result is null.
            bitmap = if (targetWidth == Int.MIN_VALUE && wrapped.intrinsicWidth <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w(
                        "DrawableToBitmap",
                        "Unable to draw " + wrapped +
                            " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width"
                    )
                }
                null
            } else if (targetHeight != Int.MIN_VALUE || wrapped.intrinsicHeight > 0) {
                // Intrinsic sizes win when positive: a 48x48 drawable asked for 200x100 is drawn
                // into a 48x48 bitmap, and a side without intrinsic size keeps the requested
                // value.
                if (wrapped.intrinsicWidth > 0) {
                    targetWidth = wrapped.intrinsicWidth
                }
                if (wrapped.intrinsicHeight > 0) {
                    targetHeight = wrapped.intrinsicHeight
                }
                // Drawing happens under Glide's shared drawable lock so it does not overlap other
                // drawable-to-bitmap work that takes the same lock.
                val lock = TransformationUtils.getBitmapDrawableLock()
                lock.lock()
                val result = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                try {
                    val canvas = Canvas(result)
                    wrapped.setBounds(0, 0, targetWidth, targetHeight)
                    wrapped.draw(canvas)
                    // Detaching the bitmap from the canvas leaves the bitmap owned only by the
                    // result.
                    canvas.setBitmap(null)
                } finally {
                    lock.unlock()
                }
                result
            } else {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w(
                        "DrawableToBitmap",
                        "Unable to draw " + wrapped +
                            " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height"
                    )
                }
                null
            }
            // Marked recyclable even when no bitmap was produced; Glide's BitmapResource.obtain
            // returns null for a null bitmap, so only a real drawn bitmap reaches the pool.
            isRecyclable = true
        } else {
            bitmap = null
        }
        // Animatable drawables and size failures return null here rather than throwing.
        return PooledBitmapResource.obtain(bitmap, if (isRecyclable) pool else noRecyclePool)
    }

    @JvmStatic
    fun createRevealAnimator(
        view: RevealableView,
        centerX: Float,
        centerY: Float,
        maxRadius: Float
    ): AnimatorSet {
        // The property animator moves the widget's reveal state to the target circle, while the
        // platform animator below clips the view; AnimatorSet runs both at once.
        val animator = ObjectAnimator.ofObject(
            view,
            RevealProperty.CIRCULAR_REVEAL,
            RevealEvaluator.CIRCULAR_REVEAL,
            RevealState(centerX, centerY, maxRadius)
        )

        val revealInfo: RevealState? = view.revealInfo

        // The widget must already have reveal info, because its current radius is where the
        // platform reveal starts; without it an IllegalStateException is thrown.
        if (revealInfo == null) {
            val errorMessage =
                "Caller must set a " +
                    "non-null RevealInfo before calling this."
            throw IllegalStateException(errorMessage)
        }

        val revealRadius: Float = revealInfo.radius
        // The view must also be a View, or the cast fails; the center is cut to whole pixels, so
        // 10.7 becomes 10.
        val animator1 = ViewAnimationUtils.createCircularReveal(
            view as View,
            centerX.toInt(),
            centerY.toInt(),
            revealRadius,
            maxRadius
        )

        val animatorSet = AnimatorSet()

        animatorSet.playTogether(animator, animator1)

        return animatorSet
    }

    @JvmStatic
    fun logInfo(message: String?, vararg args: Any?) {
        logWithLevel(LogLevel.INFO, message, *args)
    }

    @JvmStatic
    fun logWarn(message: String?, vararg args: Any?): Boolean {
        return logWithLevel(LogLevel.WARN, message, *args)
    }

    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String {
        // Declared outside the try so the finally block can close it whether the query succeeds,
        // returns no rows or throws.
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        return try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            // Only the first row is read; a null cursor or an empty result gives an empty string.
            if (cursor != null && cursor.moveToFirst()) {
                val colIndex = cursor.getColumnIndexOrThrow(column)
                cursor.getString(colIndex)
            } else {
                ""
            }
        } catch (e: IllegalArgumentException) {
            // A missing _data column throws IllegalArgumentException from getColumnIndexOrThrow;
            // it is logged and turned into an empty string, while other exceptions still
            // propagate.
            Log.i("Luban", String.format(Locale.getDefault(), "getDataColumn: _data - [%s]", e.message))
            ""
        } finally {
            // Runs on every path, including the early empty-string returns, so the cursor is never
            // left open by this method.
            cursor?.close()
        }
    }

}
