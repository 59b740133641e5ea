/*
 * Sends the repeat count as a single-entry map and, when the response succeeds, saves the same
 * string to Config.systemConfig.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

/**
 * 设置重复次数
 */
suspend fun ParameterSettingViewModel.doSetRepeatPlayCount(repeatCount: String) {
    val map = mapOf("repeatCount" to repeatCount)
    val result = NetworkManager.getApiService().updateRepeatCount(map)
    if (result.success) {
        Config.systemConfig = Config.systemConfig.apply {
            this.repeatCount = repeatCount
        }
        ToastUtils.showShort("设置成功!")
    } else {
        // On failure the configuration is left unchanged and result.msg is appended to the toast
        // text.
        ToastUtils.showShort("设置失败:${result.msg}")
    }
}
