/*
 * Sends the three custom values under keys named like the parameters and, on success, stores them
 * in Config.systemConfig.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

/**
 * 设置自定义参数
 */
suspend fun ParameterSettingViewModel.doSetCustom(custom1: String, custom2: String, custom3: String) {
    val map = mapOf(
        "custom1" to custom1,
        "custom2" to custom2,
        "custom3" to custom3
    )
    val result = NetworkManager.getApiService().updateCustom(map)
    hideLoading()
    if (result.success) {
        // apply changes the object in place and returns it, and that object is then assigned back
        // to Config.systemConfig, so the property's setter runs with the updated values.
        Config.systemConfig = Config.systemConfig.apply {
            this.custom1 = custom1
            this.custom2 = custom2
            this.custom3 = custom3
        }
        ToastUtils.showShort("修改成功!")
    } else {
        ToastUtils.showShort("修改失败:${result.msg}")
    }
}
