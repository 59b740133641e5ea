/*
 * Keeps user settings and session data in MMKV under fixed keys, using the instance SettingsStore
 * shares, while the token and password go through SettingsStore and SharedPrefs instead. System
 * config and user info are stored as JSON, and reads of missing or blank entries fall back to
 * defaults. The system config and column count setters also push the value into SettingsStore's
 * state flows, so observers see changes. The MMKV instance must be open before any property here
 * is read or written.
 */
package com.drataza.phone.config

import android.content.Context
import app.prefs.SettingsStore
import app.prefs.SharedPrefs
import com.blankj.utilcode.util.GsonUtils
import com.drataza.phone.network.resp.SysConfigResp
import com.drataza.phone.network.resp.UserInfoResp
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableStateFlow

object Config {
    private const val SYSTEM_CONFIG = "SYSTEM_CONFIG"
    private const val ACCESS_TOKEN = "ACCESS_TOKEN"
    private const val SET_COLUM = "SET_COLUMN"
    private const val LOGIN_USERNAME = "LOGIN_USERNAME"
    private const val LOGIN_PASSWORD = "LOGIN_PASSWORD"
    private const val REMEMBER_PASSWORD = "REMEMBER_PASSWORD"
    private const val USER_INFO = "USER_INFO"

    // The app's MMKV instance, opened at start-up (MyApp); load() may open it too.
    private var kv: MMKV
        get() = SettingsStore.mmkv
        set(value) { SettingsStore.mmkv = value }

    /**
     * Initializes MMKV for the context and makes its default instance the shared one, so later
     * reads here and in SettingsStore use it.
     */
    fun load(context: Context) {
        MMKV.initialize(context);
        kv = MMKV.defaultMMKV()
    }

    // The same flow as the app's (SettingsStore), which MyApp fills from SYSTEM_CONFIG.
    val systemConfigFlow: MutableStateFlow<SysConfigResp> get() = SettingsStore.sysConfigHolder
    var systemConfig: SysConfigResp
        get() {
            val s = kv.decodeString(SYSTEM_CONFIG, "")
            // A missing or blank entry returns the shared default config and never reaches Gson.
            if (s.isBlank()) {
                return SettingsStore.defaultSysConfig
            }
            return Gson().fromJson(s, SysConfigResp::class.java)
        }
        set(value) {
            // Storage is written before the flow is updated, so a collector that reads
            // systemConfig back gets the new value.
            kv.encode(SYSTEM_CONFIG, Gson().toJson(value))
            systemConfigFlow.value = value
        }
    var rememberPassword: Boolean
        get() {
            return kv.decodeBool(REMEMBER_PASSWORD, false)
        }
        set(value) {
            kv.encode(REMEMBER_PASSWORD, value)
        }
    // Token and password live where login stores them (SettingsStore's secure preferences).
    var accessToken: String
        get() {
            // Both null preferences and a missing key give an empty string.
            return SharedPrefs.preferences?.getString(ACCESS_TOKEN, "") ?: ""
        }
        set(value) {
            SettingsStore.saveAccessToken(value)
        }

    var username: String
        get() {
            // A missing name gives an empty string.
            return kv.decodeString(LOGIN_USERNAME) ?: ""
        }
        set(value) {
            kv.encode(LOGIN_USERNAME, value)
        }
    var password: String
        get() {
            return SettingsStore.getLoginPassword()
        }
        set(value) {
            SettingsStore.saveLoginPassword(value)
        }

     // The same flow as the app's column count (SettingsStore), stored under SET_COLUMN.
     val setColumFlow: MutableStateFlow<Int> get() = SettingsStore.columnCount
    var setColum: Int
        get() {
            // Gives 4 columns when nothing has been saved.
            return kv.decodeInt(SET_COLUM, 4)
        }
        set(value) {
            // The flow is updated before the write, so a collector reading setColum during
            // emission may still get the previous stored value.
            setColumFlow.value = value;
            kv.encode(SET_COLUM, value)
        }

    var setSystemTextSize: Int
        get() {
            // Stored under a literal key with a default of 16 when unset.
            return kv.decodeInt("setSystemTextSize", 16)
        }
        set(value) {
            kv.encode("setSystemTextSize", value)
        }


    var userInfo: UserInfoResp
        get() {
            val s = kv.decodeString(USER_INFO, "")
            if (s.isBlank()) {
                // A blank entry yields a fresh default UserInfoResp.
                return UserInfoResp()
            }
            return GsonUtils.fromJson(s, UserInfoResp::class.java)
        }
        set(value) {
            kv.encode(USER_INFO, GsonUtils.toJson(value))
        }


    var selectZone: String
        get() {
            // Falls back to a fixed default label when no zone has been saved.
            return kv.decodeString("selectZone") ?: "全部"
        }
        set(value) {
            kv.encode("selectZone", value)
        }

}
