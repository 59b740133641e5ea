/*
 * Saves the second custom short value on the server and hides loading after the reply. The value
 * goes into the cached config only when the server reports success.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

suspend fun ParameterSettingViewModel.setCustom2Short(custom2Short: String) {
    val map = mapOf("value" to custom2Short)
    val response = NetworkManager.getApiService().custom2Short(map)
    hideLoading()

    if (response.success) {
        Config.systemConfig = Config.systemConfig.apply {
            this.custom2Short = custom2Short
        }
        ToastUtils.showShort("修改成功!")
    } else {
        // A failed request leaves the cached custom2Short unchanged and shows the server's msg in
        // the toast.
        ToastUtils.showShort("修改失败:${response.msg}")
    }

}
