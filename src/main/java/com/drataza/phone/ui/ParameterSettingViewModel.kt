package com.drataza.phone.ui

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager
import com.drataza.phone.util.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParameterSettingViewModel : RootViewModel() {
    /**
     * Sends code and value with the current user's hotelCode; the cached system config changes
     * only after the server reports success.
     */
    fun updateConfigValue(view: View, code: String, rgSmallSwitch: String) {

        launch(this, { th ->
            hideLoading()
            ToastUtils.showShort("设置失败:${th.message}")
        }) {

            showLoading("正在设置...")

            // The request and the cache write-back both run on the IO dispatcher; a thrown error
            // goes to the handler above, which also hides the loading indicator.
            withContext(Dispatchers.IO) {
                val resp = NetworkManager.apiService
                    .updateConfigValue(
                        mapOf(
                            "hotelCode" to Config.userInfo.hotelCode,
                            "code" to code,
                            "value" to rgSmallSwitch

                        )
                    )
                // Loading is hidden before branching, so it closes on both success and
                // server-reported failure.
                hideLoading()
                if (resp.success) {
                    val sysConfig = Config.systemConfig
                    // Only these two config codes are mirrored into the cached system config
                    when(code){
                        "isOpenCustom3Time"->{
                            sysConfig.openCustom3Time = rgSmallSwitch
                        }

                        "isOpenFinish"->{
                            sysConfig.openFinish = rgSmallSwitch
                        }

                    }

                    // Assigned back through the Config.systemConfig property rather than left as
                    // an in-place mutation; for codes outside the when, the unchanged config is
                    // reassigned.
                    Config.systemConfig = sysConfig
                    ToastUtils.showShort("设置成功!")
                } else {
                    ToastUtils.showShort("设置失败:${resp.msg}")
                }
            }


        }


    }


    /**
     * Unlike updateConfigValue, neither hotelCode nor code is sent, only the value, which is
     * mirrored into openCustom3 on success.
     */
    fun setOpenCustom3(view: View, rgSmallSwitch: String) {
        launch(this, { th ->
            hideLoading()
            ToastUtils.showShort("设置失败:${th.message}")
        }) {

            showLoading("正在设置...")

            withContext(Dispatchers.IO) {
                val resp = NetworkManager.apiService
                    .setOpenCustom3(
                        mapOf(
                            "value" to rgSmallSwitch
                        )
                    )
                hideLoading()
                if (resp.success) {

                    val sysConfig = Config.systemConfig
                    sysConfig.openCustom3 = rgSmallSwitch
                    Config.systemConfig = sysConfig

                    ToastUtils.showShort("设置成功!")
                } else {
                    ToastUtils.showShort("设置失败:${resp.msg}")
                }
            }

        }
    }


    /**
     * The text is cached in systemConfig.startMealContent only when the server accepts it; on
     * failure the previous cached text stays.
     */
    fun startMealContent(startMealContent: String) {
        launch(this, { th ->
            ToastUtils.showShort("修改失败:${th.message}")
            hideLoading()
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) {
                val resp = NetworkManager.apiService.startMealContent(
                    mapOf("startMealContent" to startMealContent)
                )
                hideLoading()
                if (resp.success) {
                    val mysysConfig = Config.systemConfig
                    mysysConfig.startMealContent = startMealContent
                    Config.systemConfig = mysysConfig
                    ToastUtils.showShort("修改成功!")
                } else {
                    ToastUtils.showShort("修改失败:${resp.msg}")
                }
            }


        }
    }


    /**
     * Follows the startMealContent flow, sending the text under the key overTimeContent.
     */
    fun setTimeoutContent(overTimeContent: String) {
        launch(this, { th ->
            ToastUtils.showShort("设置失败:${th.message}")
            hideLoading()
        }) {

            showLoading("正在修改...")
            withContext(Dispatchers.IO) {
                val resp = NetworkManager.apiService
                    .updateOverTimeContent(
                        mapOf(
                            "overTimeContent" to overTimeContent
                        )
                    )
                hideLoading()
                if (resp.success) {
                    val sytemConfig = Config.systemConfig
                    sytemConfig.overTimeContent = overTimeContent
                    Config.systemConfig = sytemConfig
                    ToastUtils.showShort("设置成功!")
                } else {
                    ToastUtils.showShort("设置失败:${resp.msg}")
                }
            }
        }
    }
}
