/*
 * Sends the finish-table speech setting under its own key "finishTableSpeech", where the sibling
 * setters use "value". Loading is hidden once the reply arrives, whatever the reply says.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager

suspend fun ParameterSettingViewModel.setFinishTableSpeech(finishTableSpeech :String){
    val map = mapOf("finishTableSpeech" to finishTableSpeech)
    val response = NetworkManager.getApiService().setFinishTableSpeech(map)
    hideLoading()

    if (response.success) {
        // Only a successful reply updates the cached config, so the local copy changes only after
        // the server accepts the value.
        Config.systemConfig = Config.systemConfig.apply {
            this.finishTableSpeech = finishTableSpeech
        }
        ToastUtils.showShort("修改成功!")
    } else {
        ToastUtils.showShort("修改失败:${response.msg}")
    }
}
