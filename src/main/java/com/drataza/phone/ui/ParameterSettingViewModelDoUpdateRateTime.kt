/*
 * Sends the rate time to the server, caches it in the system config only on success, and shows a
 * toast with the result.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

suspend fun doUpdateRateTime(
    rateTime: String,
) {
    val map = mapOf("rateTime" to rateTime)
    val response = NetworkManager.getApiService().updateRateTime(map)

    if (response.success) {
        Config.systemConfig = Config.systemConfig.apply {
            this.rateTime = rateTime
        }
        ToastUtils.showShort("设置成功!")
    } else {
        // On failure the toast appends the server's msg, and the cached config keeps its old
        // rateTime.
        ToastUtils.showShort("设置失败:${response.msg}")
    }
}
