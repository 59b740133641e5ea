/*
 * Turns the first custom option on or off by posting the switch value, then hides loading. On
 * success it copies the value into isOpenCustom1 of the cached config, and a toast reports the
 * result.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

suspend fun ParameterSettingViewModel.setOpenCustom1(rgSmallSwitch :String){
    // The string is forwarded unchanged, with no check on its content before the call.
    val map = mapOf("value" to rgSmallSwitch)

    val response = NetworkManager.getApiService().setOpenCustom1(map)
    hideLoading()

    if (response.success) {
        Config.systemConfig = Config.systemConfig.apply {
            this.isOpenCustom1 = rgSmallSwitch
        }
        ToastUtils.showShort("设置成功!")
    } else {
        ToastUtils.showShort("设置失败:${response.msg}")
    }
}
