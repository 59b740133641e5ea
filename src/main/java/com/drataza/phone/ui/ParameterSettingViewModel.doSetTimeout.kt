/*
 * Sends the small and big timeout values as overTime1 and overTime2 and, on success, stores them
 * in Config.systemConfig.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

/**
 * 设置超时时间
 */
suspend fun ParameterSettingViewModel.doSetTimeout(smallTimeout: String, bigTimeout: String) {
    val map = mapOf("overTime1" to smallTimeout, "overTime2" to bigTimeout)
    val result = NetworkManager.getApiService().updateOverTime(map)
    hideLoading()
    if (result.success) {
        // The stored fields are spelled with a lowercase t, overtime1 and overtime2, while the
        // request keys are overTime1 and overTime2.
        Config.systemConfig = Config.systemConfig.apply {
            this.overtime1 = smallTimeout
            this.overtime2 = bigTimeout

        }
        ToastUtils.showShort("修改成功!")
    } else {
        ToastUtils.showShort("修改失败:${result.msg}")
    }
}
