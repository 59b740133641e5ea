/*
 * Keeps app-wide settings in one singleton: most values go to MMKV, while the login password and
 * access token go to SharedPrefs. Observable values live in MutableStateFlows, and their setters
 * persist first and then update the flow. The flows start from hard-coded defaults rather than
 * stored values. mmkv is lateinit, so it must be assigned before any MMKV-backed member is used.
 */
package app.prefs

import com.drataza.phone.network.resp.SysConfigResp
import com.drataza.phone.network.resp.UserInfoResp
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Suppress("HasPlatformType")
object SettingsStore {

    /**
     * Any access before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mmkv: MMKV

    /**
     * The Gson instance is built on first use, currently by saveSysConfig.
     */
    val gsonLazy = lazy { Gson() }

    val defaultSysConfig = SysConfigResp(
        "1",
        "开",
        "开",
        "10",
        "已超时，请关注",
        "开",
        "开",
        "35",
        "大桌第一次提醒",
        "25",
        "30",
        "小桌第一次提醒",
        "20",
        "30",
        "小桌第二次提醒",
        "40",
        "大桌第二次提醒",
        "海鲜",
        "面点",
        "自定义",
        "自定义4",
        "自定义5",
        "1",
        "开",
        "开",
        "开",
        "开",
        "开",
        "开",
        "关",
        "关",
        "15",
        "菜齐",
        "起菜",
        "面",
        "自",
        "",
        "",
        "关",
        "关",
        "关"
    )

    // 系统配置状态流
    val sysConfigHolder: MutableStateFlow<SysConfigResp> =
        MutableStateFlow(defaultSysConfig)

    /**
     * Read-only view for observers; writes go through sysConfigHolder, usually via saveSysConfig.
     */
    val sysConfigStore: StateFlow<SysConfigResp> = sysConfigHolder.asStateFlow()

    // 列数状态流
    val columnCount: MutableStateFlow<Int> = MutableStateFlow(4)
    /**
     * Read-only view of columnCount, which OptionsPickerDialog updates alongside the "SET_COLUMN"
     * key.
     */
    val columnCountStore: StateFlow<Int> = columnCount.asStateFlow()

    // 用户信息状态流
    val userInfo: MutableStateFlow<UserInfoResp> =
        MutableStateFlow(UserInfoResp())

    // 区域筛选状态流
    val zoneFilter: MutableStateFlow<String?> = MutableStateFlow("全部")

    // 文字大小状态
    val textScales = IntRange(70, 130).step(10).toList()

    // 当前文字大小状态流
    val textScaleHolder: MutableStateFlow<Int> = MutableStateFlow(100)
    /**
     * Read-only view of textScaleHolder, which OptionsPickerDialog updates alongside
     * "SET_SYSTEM_TEXT_SCALE".
     */
    val textScaleStore: StateFlow<Int> = textScaleHolder.asStateFlow()

    /**
     * Returns "" both when the key is absent and when decoding yields null.
     */
    fun getHotelCode(): String = mmkv.decodeString("MQTT_HOTEL_CODE", "") ?: ""

    fun setHotelCode(code: String?) {
        mmkv.encode("MQTT_HOTEL_CODE", code)
    }

    fun getUserId(): String = mmkv.decodeString("MQTT_USER_ID", "") ?: ""

    fun getUsername(): String = mmkv.decodeString("MQTT_USERNAME", "") ?: ""

    /**
     * With no default passed, a missing key decodes to null and the elvis turns it into "".
     */
    fun getLoginUsername(): String = mmkv.decodeString("LOGIN_USERNAME") ?: ""

    fun setLoginUsername(username: String?) {
        mmkv.encode("LOGIN_USERNAME", username)
    }

    /**
     * Falls back to "" when SharedPrefs.preferences is null or the key is absent.
     */
    fun getLoginPassword(): String =
        SharedPrefs.preferences?.getString("LOGIN_PASSWORD", "") ?: ""

    fun saveLoginPassword(password: String?) {
        // Skipped without error when preferences is null; apply() writes asynchronously.
        SharedPrefs.preferences?.edit()?.putString("LOGIN_PASSWORD", password)?.apply()
    }

    fun isRememberPassword(): Boolean = mmkv.decodeBool("REMEMBER_PASSWORD", false)

    fun getSysConfig(): SysConfigResp = sysConfigHolder.value

    fun saveSysConfig(config: SysConfigResp) {
        // Mutates the caller's object, so a blank zone flag becomes "开" both in storage and in the
        // emitted config.
        if (config.isOpenZone.isBlank()) {
            config.isOpenZone = "开"
        }
        mmkv.encode("SYSTEM_CONFIG", gsonLazy.value.toJson(config))
        // The flow is set after the JSON is stored; StateFlow emits nothing if the new value
        // equals the current one.
        sysConfigHolder.value = config
    }

    fun isAdmin(): Boolean = mmkv.decodeBool("USER_IS_ADMIN", false)

    fun isUserSettingAdmin(): Boolean = mmkv.decodeBool("USER_IS_SETTING_ADMIN", false)

    fun saveAccessToken(token: String?) {
        SharedPrefs.preferences?.edit()?.putString("ACCESS_TOKEN", token)?.apply()
    }

    fun setSelectedZone(zone: String?) {
        mmkv.encode("selectZone", zone)
        // A null zone is passed on to both storage and zoneFilter.
        zoneFilter.value = zone
    }
}
