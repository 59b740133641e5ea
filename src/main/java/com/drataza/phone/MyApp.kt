/*
 * Prepares process-wide state before any screen runs. It sets up logging and MMKV, opens encrypted
 * preferences, migrates old keys, and loads the saved system config, user info, zone, column count
 * and text scale into SettingsStore holders. It then initialises reporting and the database, and
 * publishes the injected API and HTTP clients to static holders. Finally it starts session
 * observation and the MQTT connection, and registers foreground and network monitoring.
 */
package com.drataza.phone

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.download.HotelApiService
import app.download.NetworkHolder
import app.main.InjectedApplication
import app.main.NetworkMonitorCollectSuspend
import com.blankj.utilcode.util.GsonUtils
import com.drataza.phone.database.AppDatabase
import com.drataza.phone.network.resp.SysConfigResp
import com.drataza.phone.network.resp.UserInfoResp
import com.tencent.mmkv.MMKV
import app.ui.AppLog
import app.ui.ForegroundObserver
import core.ApiClientHolder
import core.HttpClientHolder
import javax.inject.Inject
import app.mqtt.MqttConnectionManager
import app.mqtt.ObserveMessagesLambda
import app.mqtt.SessionHandler
import app.perf.config.PerfConfig
import app.prefs.SettingsStore
import app.prefs.SharedPrefs
import app.jalmeria.BuglyUtils
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

open class MyApp : InjectedApplication() {
    @Inject lateinit var mqttManager: MqttConnectionManager
    @Inject lateinit var forceLogoutHandler: SessionHandler
    @Inject lateinit var apiService: HotelApiService
    @Inject lateinit var okHttpClient: OkHttpClient
    @Inject lateinit var appLifecycleObserver: ForegroundObserver
    @Inject lateinit var cacheManager: NetworkHolder

    override fun onCreate() {
        super.onCreate()
        
        //日志
        Timber.plant(Timber.DebugTree())
        
        //腾讯KV存储
        MMKV.initialize(this)
        // SettingsStore.mmkv must be set before any migration or decode below, because every later
        // step reads through it.
        SettingsStore.mmkv = MMKV.defaultMMKV()
        
        //加密存储
        if (SharedPrefs.preferences == null) {
            // Encrypted storage is built only when SharedPrefs.preferences is still null. If
            // creating the AES256 master key or the encrypted file throws, the same file name is
            // opened as ordinary private SharedPreferences instead.
            try {
                val masterKey = MasterKey.Builder(applicationContext)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
                SharedPrefs.preferences = EncryptedSharedPreferences.create(
                    applicationContext, "secure_prefs", masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: Exception) {
                AppLog.logError(e, "Failed to initialize secure storage")
                SharedPrefs.preferences = getSharedPreferences("secure_prefs", MODE_PRIVATE)
            }
        }

        // 字段修复, 并清空旧数据格式
        if (!SettingsStore.mmkv.containsKey("SET_COLUMN")) {
            // Runs only when SET_COLUMN is absent. It copies the value stored under SET_COLUM (4
            // if unreadable) and deletes the old key, so columnCount below reads the migrated
            // value.
            if (SettingsStore.mmkv.containsKey("SET_COLUM")) {
                val oldColumns = SettingsStore.mmkv.decodeInt("SET_COLUM", 4)
                SettingsStore.mmkv.encode("SET_COLUMN", oldColumns)
                SettingsStore.mmkv.removeValueForKey("SET_COLUM")
            }
        }

        //初始化流
        //系统配置
        val sysConfigJson = SettingsStore.mmkv.decodeString("SYSTEM_CONFIG", "")
        // Blank JSON and parse exceptions both fall back to defaultSysConfig.
        SettingsStore.sysConfigHolder.value = if (sysConfigJson.isNullOrBlank()) {
            SettingsStore.defaultSysConfig
        } else {
            try {
                SettingsStore.gsonLazy.value.fromJson(sysConfigJson, SysConfigResp::class.java)
            } catch (e: Exception) {
                SettingsStore.defaultSysConfig
            }
        }
        //列数
        SettingsStore.columnCount.value = SettingsStore.mmkv.decodeInt("SET_COLUMN", 4)
        //用户信息
        val userInfoJson = SettingsStore.mmkv.decodeString("USER_INFO", "")
        // Uses the same fallback as the system config but parses through GsonUtils rather than
        // SettingsStore's lazy Gson; an empty UserInfoResp is used when nothing is saved or
        // parsing throws.
        SettingsStore.userInfo.value = if (userInfoJson.isNullOrBlank()) {
            UserInfoResp()
        } else {
            try {
                GsonUtils.fromJson(userInfoJson, UserInfoResp::class.java)
            } catch (e: Exception) {
                UserInfoResp()
            }
        }
        //用户选择的区域
        SettingsStore.zoneFilter.value = SettingsStore.mmkv.decodeString("selectZone") ?: "全部"
        //文本大小
        if (!SettingsStore.mmkv.containsKey("SET_SYSTEM_TEXT_SCALE")) {
            // One-time conversion from a pixel size (base 16) to a percentage rounded to the
            // nearest 10. For example, 18 gives 1800/16=112, +5=117, /10*10=110, and the default
            // 16 gives 100. The result is clamped to the first and last textScales entries and
            // stored, so later launches skip this block.
            val oldPx = SettingsStore.mmkv.decodeInt("setSystemTextSize", 16)
            val newScale = ((oldPx * 100 / 16 + 5) / 10 * 10)
                .coerceIn(SettingsStore.textScales.first(), SettingsStore.textScales.last())
            SettingsStore.mmkv.encode("SET_SYSTEM_TEXT_SCALE", newScale)
        }
        SettingsStore.textScaleHolder.value = SettingsStore.mmkv.decodeInt("SET_SYSTEM_TEXT_SCALE", 100)

        try {
            // Failures while building the config or initialising reporting are logged and
            // swallowed so startup continues; deviceId becomes unknown when no user id is saved.
            val config = PerfConfig().apply {
                endpoint = "https://pro.bugly.qq.com"
                sessionId = "2.0.0"
                userId = "official"
                deviceId = SettingsStore.getUserId().ifEmpty { "unknown" }
            }
            BuglyUtils.initBugly(this, config)
        } catch (e: Exception) {
            AppLog.logWithTag("Bugly", "Bugly初始化失败", e)
        }

        //db
        AppDatabase.init(this)
        getString(R.string.log_database_initialized)

        //绑定实例
        ApiClientHolder.apiService = apiService
        //绑定
        HttpClientHolder.okHttpClient = okHttpClient

        // The flag is set before launching so the message observer is launched at most once per
        // handler instance.
        if (!forceLogoutHandler.started) {
            forceLogoutHandler.started = true
            forceLogoutHandler.scope.launch(block = ObserveMessagesLambda(forceLogoutHandler))
        }

        // Connects with the saved hotel code, user id and username, which can be empty before any
        // login.
        mqttManager.connect(SettingsStore.getHotelCode(), SettingsStore.getUserId(), SettingsStore.getUsername())

        //前后台监听
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        // Network monitoring runs on Dispatchers.IO in a scope of its own, not tied to any
        // activity.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(block = NetworkMonitorCollectSuspend(this))
    }
}
