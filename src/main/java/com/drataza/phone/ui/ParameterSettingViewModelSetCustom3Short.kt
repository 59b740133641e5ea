/*
 * Saves the third custom short value on the server under "value" and hides loading after the
 * reply. It copies the value into the cached config only when the server reports success.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

suspend fun ParameterSettingViewModel.setCustom3Short(custom3Short: String) {
    val map = mapOf("value" to custom3Short)
    val response = NetworkManager.getApiService().custom3Short(map)
    hideLoading()

    if (response.success) {
        Config.systemConfig = Config.systemConfig.apply {
            this.custom3Short = custom3Short
        }
        ToastUtils.showShort("修改成功!")
    } else {
        // On failure the local custom3Short stays as it was, and the toast shows the server's msg.
        ToastUtils.showShort("修改失败:${response.msg}")
    }

}
