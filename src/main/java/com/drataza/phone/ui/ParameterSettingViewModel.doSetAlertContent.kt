/*
 * Sends four alert text values to the server in one map and, only when the response reports
 * success, copies the same values into Config.systemConfig; either way a short toast reports the
 * outcome.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

/**
 * 设置报警内容
 */
suspend fun ParameterSettingViewModel.doSetAlertContent(smallAlertContent1: String, smallAlertContent2: String, bigAlertContent1: String, bigAlertContent2: String) {
    // Small alerts take the Content_1 suffix and big alerts Content_2, so for example
    // smallAlertContent2 is sent as alerted2Content_1.
    val map = mapOf(
        "alerted1Content_1" to smallAlertContent1,
        "alerted2Content_1" to smallAlertContent2,
        "alerted1Content_2" to bigAlertContent1,
        "alerted2Content_2" to bigAlertContent2
    )
    val result = NetworkManager.getApiService().updateAlerted1Content(map)
    hideLoading()
    if (result.success) {
        Config.systemConfig = Config.systemConfig.apply {
            this.alerted1Content_1 = smallAlertContent1
            this.alerted2Content_1 = smallAlertContent2
            this.alerted1Content_2 = bigAlertContent1
            this.alerted2Content_2 = bigAlertContent2
        }
        ToastUtils.showShort("修改成功!")
    } else {
        ToastUtils.showShort("修改失败:${result.msg}")
    }
}
