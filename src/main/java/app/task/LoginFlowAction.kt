/*
 * Logs in with mobile, password and the device id, then stores the session and fetches base user
 * info, all on the IO dispatcher. A failed login toasts at the top and skips the rest;
 * eventChannel is signalled only after both requests succeed.
 */
package app.task

import android.view.Gravity
import app.prefs.SettingsStore
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.req.LoginReq
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.LoginResp
import com.drataza.phone.network.resp.UserBaseInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 登录动作：处理登录数据持久化与用户信息拉取流程
 * @param state 登录所用的 ViewModel
 * @param mobile 登录账号
 * @param password 登录密码
 * @param rememberMe 是否记住账号密码
 */
suspend fun LoginFlowAction(state: ChannelViewModel, mobile: String, password: String, rememberMe: Boolean) {
    state.showLoading()
    withContext(Dispatchers.IO) {
        val res: BaseResponse<LoginResp> =
            state.repository.requestAccessToken(LoginReq(mobile, password, DeviceUtils.getUniqueDeviceId()))
        if (!res.success) {
            // msg 为空白时使用默认提示
            val msg = res.msg
            val errTip = if (msg.isBlank()) "登录失败" else msg
            ToastUtils.make().setGravity(Gravity.TOP, 0, 120).show(errTip)
            // Returns from withContext only, so hideLoading below still runs after a failed login.
            return@withContext
        }

        // 记忆密码持久化
        if (rememberMe) {
            SettingsStore.setLoginUsername(mobile)
            SettingsStore.saveLoginPassword(password)
        } else {
            // Blank values overwrite any previously remembered account when rememberMe is off.
            SettingsStore.setLoginUsername("")
            SettingsStore.saveLoginPassword("")
        }

        // 保存登录凭证
        val loginResp = res.data
        // Null fields store empty strings, overwriting whatever an earlier login saved under these
        // keys.
        SettingsStore.saveAccessToken(loginResp?.accessToken ?: "")
        SettingsStore.mmkv.encode("MQTT_USERNAME", loginResp?.username ?: "")
        SettingsStore.setHotelCode(loginResp?.hotelCode ?: "")
        SettingsStore.mmkv.encode("MQTT_USER_ID", loginResp?.userId ?: "")

        // 拉取用户基本信息与酒店名称
        val infoRes: BaseResponse<UserBaseInfoResp> = state.repository.getUserBaseInfo()
        // A successful response with null data still signals eventChannel without storing any user
        // info.
        if (infoRes.success) {
            infoRes.data?.let { info ->
                SettingsStore.mmkv.encode("USER_HOTEL_NAME", info.hotelName)
                SettingsStore.mmkv.encode("USER_REAL_NAME", info.realName)
                SettingsStore.mmkv.encode("USER_IS_ADMIN", info.isAdmin)
                SettingsStore.mmkv.encode("USER_IS_SETTING_ADMIN", info.isSettingAdmin)
            }
            // 通知登录成功
            state.eventChannel.tryEmit(Unit)
        } else {
            // Falls back only when msg is null, unlike the blank check for the login failure.
            ToastUtils.showShort(infoRes.msg ?: "获取用户信息失败")
        }
    }
    state.hideLoading()
}
