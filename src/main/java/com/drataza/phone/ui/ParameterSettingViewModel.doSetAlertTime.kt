/*
 * Sends four alert time values to the server, then writes them to Config.systemConfig when the
 * result succeeds and shows the server's msg when it does not.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

/**
 * 设置报警时间
 */
suspend fun ParameterSettingViewModel.doSetAlertTime(smallAlert1: String, smallAlert2: String, bigAlert1: String, bigAlert2: String) {
    val map = mapOf(
        "alerted1_1" to smallAlert1,
        "alerted1_2" to smallAlert2,
        "alerted2_1" to bigAlert1,
        "alerted2_2" to bigAlert2
    )
    val result = NetworkManager.getApiService().updateAlertTime(map)
    // Runs once the request has returned and before the success check, so the loading indicator is
    // dismissed on both outcomes; an exception thrown by the request skips it.
    hideLoading()
    if (result.success) {
        Config.systemConfig = Config.systemConfig.apply {
            this.alerted1_1 = smallAlert1
            this.alerted1_2 = smallAlert2
            this.alerted2_1 = bigAlert1
            this.alerted2_2 = bigAlert2
        }
        ToastUtils.showShort("修改成功!")
    } else {
        ToastUtils.showShort("修改失败:${result.msg}")
    }
}
