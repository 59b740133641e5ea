/*
 * Switches the user's current hotel on the server, stores the returned access token and hotel
 * code, then broadcasts a refresh_hotel event and calls onDone. On failure it only toasts and
 * returns early, so neither the event nor onDone runs.
 */
package app.task

import app.prefs.SettingsStore
import app.ui.FlowBusRegistry
import app.ui.emit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils

/**
 * 切换酒店。
 */
internal class SwitchHotelAction(
    private val hotelCode: String,
    private val onDone: () -> Unit,
    private val repository: SettingViewModel,
) {
    suspend operator fun invoke() {
            val r = withContext(Dispatchers.IO) {
                repository.repository.updateUserCurrentHotel(mapOf("hotelCode" to hotelCode))
            }
            if (!r.success) {
                ToastUtils.showShort("修改失败:" + r.msg)
                return
            }
            // 保存 accessToken
            val resp = r.data
            val accessToken = resp?.accessToken.orEmpty()
            // A blank token skips the save, leaving the previously stored one untouched.
            if (accessToken.isNotBlank()) {
                SettingsStore.saveAccessToken(accessToken)
            }
            // 保存 hotelCode，返回为空时沿用传入值
            val code = resp?.hotelCode?.takeIf { it.isNotBlank() } ?: hotelCode
            SettingsStore.setHotelCode(code)

        ToastUtils.showShort("修改成功")
        // 通知刷新酒店
        FlowBusRegistry.getEventBus("refresh_hotel").emit("")
        // Runs last, after the refresh event has been emitted.
        onDone()

    }
}
