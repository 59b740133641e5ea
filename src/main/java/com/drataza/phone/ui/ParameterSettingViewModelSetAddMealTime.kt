/*
 * Posts the add-meal time under the key "value" and hides the loading indicator once the reply
 * arrives. On success it stores the time in the cached config, and a toast reports either outcome.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

suspend fun ParameterSettingViewModel.setAddMealTime(addMealTime: String,) {
    val map = mapOf("value" to addMealTime)
    val response = NetworkManager.getApiService().setAddMealTime(map)
    hideLoading()
    if (response.success) {
        // apply edits the current config object and returns it, so the reassignment keeps the same
        // instance with add_meal_time updated.
        Config.systemConfig = Config.systemConfig.apply {
            this.add_meal_time = addMealTime
        }
        ToastUtils.showShort("修改成功!")
    } else {
        ToastUtils.showShort("修改失败:${response.msg}")
    }
}
