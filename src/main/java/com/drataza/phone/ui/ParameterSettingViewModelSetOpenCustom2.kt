/*
 * Follows the same flow for the second custom option: it posts the switch value and hides loading
 * after the reply. It stores the value in isOpenCustom2 only on success and shows a toast either
 * way.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

suspend fun ParameterSettingViewModel.setOpenCustom2(rgSmallSwitch :String){
    val map = mapOf("value" to rgSmallSwitch)
    val response = NetworkManager.getApiService().setOpenCustom2(map)

    // hideLoading runs before the success check, so the indicator clears for both success and
    // failure replies.
    hideLoading()
    if (response.success) {
        Config.systemConfig = Config.systemConfig.apply {
            this.isOpenCustom2 = rgSmallSwitch
        }
        ToastUtils.showShort("设置成功!")
    } else {
        ToastUtils.showShort("设置失败:${response.msg}")
    }

}
