/*
 * Sends four alert switch values in one request and copies them into Config.systemConfig only
 * after a successful response, so a failed update leaves the stored configuration unchanged.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

/**
 * 设置报警开关
 */
suspend fun ParameterSettingViewModel.doSetAlertSwitch(rgSmallAlertSwitch1: String, rgSmallAlertSwitch2: String, rgBigAlertSwitch1: String, rgBigAlertSwitch2: String) {
    // Here the suffix follows the switch number instead: rgSmallAlertSwitch2 is sent as
    // alerted1Switch_2 and rgBigAlertSwitch1 as alerted2Switch_1, and the fields set below use the
    // same pairing.
    val map = mapOf(
        "alerted1Switch_1" to rgSmallAlertSwitch1,
        "alerted1Switch_2" to rgSmallAlertSwitch2,
        "alerted2Switch_1" to rgBigAlertSwitch1,
        "alerted2Switch_2" to rgBigAlertSwitch2
    )
    val result = NetworkManager.getApiService().updateAlerted1Switch(map)
    hideLoading()
    if (result.success) {
        Config.systemConfig = Config.systemConfig.apply {
            this.alerted1Switch_1 = rgSmallAlertSwitch1
            this.alerted1Switch_2 = rgSmallAlertSwitch2
            this.alerted2Switch_1 = rgBigAlertSwitch1
            this.alerted2Switch_2 = rgBigAlertSwitch2
        }
        ToastUtils.showShort("修改成功!")
    } else {
        ToastUtils.showShort("修改失败:${result.msg}")
    }
}
