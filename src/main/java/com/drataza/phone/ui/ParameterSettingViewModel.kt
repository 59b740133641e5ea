/*
 * Sends parameter changes from the settings screen to the server, starting one coroutine per call
 * through launchRequest with a failure lambda and a work block. Every method shows a loading
 * message first and does its network work on Dispatchers.IO. If the work throws, the failure
 * lambda hides the loading message and toasts the throwable's message. The first four methods call
 * the API service directly and check resp.success; on success they copy the new value into
 * Config.systemConfig by reading it, changing one field and assigning it back. The rest pass their
 * arguments to same-named package-level functions imported under request* aliases.
 */
package com.drataza.phone.ui

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager
import app.ui.launchRequest
import com.drataza.phone.ui.doSetRepeatPlayCount as requestRepeatPlayCount
import com.drataza.phone.ui.doUpdateRateTime as requestRateTime
import com.drataza.phone.ui.doSetCustom as requestCustom
import com.drataza.phone.ui.doSetTimeout as requestTimeout
import com.drataza.phone.ui.doSetAlertContent as requestAlertContent
import com.drataza.phone.ui.doSetAlertSwitch as requestAlertSwitch
import com.drataza.phone.ui.setAddMealTime as requestAddMealTime
import com.drataza.phone.ui.doSetAlertTime as requestAlertTime
import com.drataza.phone.ui.setFinishTableSpeech as requestFinishTableSpeech
import com.drataza.phone.ui.setOpenCustom1 as requestOpenCustom1
import com.drataza.phone.ui.setOpenCustom2 as requestOpenCustom2
import com.drataza.phone.ui.setCustom2Short as requestCustom2Short
import com.drataza.phone.ui.setCustom3Short as requestCustom3Short
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParameterSettingViewModel : RootViewModel() {
    /**
     * Posts the hotel code from Config.userInfo together with the given config code, sending
     * rgSmallSwitch as the value for whatever code is passed. The server is updated for any code,
     * but the local cache only for the two codes matched below. For example, code "isOpenFinish"
     * with "1" sets systemConfig.isOpenFinish to "1", while any other code leaves the cached
     * fields unchanged.
     */
    fun updateConfigValue(view: View, code: String, rgSmallSwitch: String) {

        // The first lambda handles a thrown failure such as a network error, so the loading
        // message has to be hidden here as well as on the normal path.
        launchRequest({ th ->
            hideLoading()
            ToastUtils.showShort("设置失败:${th.message}")
        }) {

            showLoading("正在设置...")

            withContext(Dispatchers.IO) {
                val resp = NetworkManager.getApiService()
                    .updateConfigValue(
                        mapOf(
                            "hotelCode" to Config.userInfo.hotelCode,
                            "code" to code,
                            "value" to rgSmallSwitch

                        )
                    )
                // Hidden before the success check, so both the success branch and the resp.msg
                // failure branch leave no loading message behind.
                hideLoading()
                if (resp.success) {
                    val sysConfig = Config.systemConfig
                    // Only these two config codes are mirrored into the cached system config
                    when(code){
                        "isOpenCustom3Time"->{
                            sysConfig.isOpenCustom3Time = rgSmallSwitch
                        }

                        "isOpenFinish"->{
                            sysConfig.isOpenFinish = rgSmallSwitch
                        }

                    }

                    // Assigned back even when no branch matched, in which case the same object is
                    // stored again unchanged.
                    Config.systemConfig = sysConfig
                    ToastUtils.showShort("设置成功!")
                } else {
                    ToastUtils.showShort("设置失败:${resp.msg}")
                }
            }


        }


    }


    /**
     * Unlike updateConfigValue, this sends only the value, with no hotel code or config code. On
     * success it always mirrors the value into isOpenCustom3.
     */
    fun setOpenCustom3(view: View, rgSmallSwitch: String) {
        launchRequest({ th ->
            hideLoading()
            ToastUtils.showShort("设置失败:${th.message}")
        }) {

            showLoading("正在设置...")

            withContext(Dispatchers.IO) {
                val resp = NetworkManager.getApiService()
                    .setOpenCustom3(
                        mapOf(
                            "value" to rgSmallSwitch
                        )
                    )
                hideLoading()
                if (resp.success) {

                    val sysConfig = Config.systemConfig
                    sysConfig.isOpenCustom3 = rgSmallSwitch
                    Config.systemConfig = sysConfig

                    ToastUtils.showShort("设置成功!")
                } else {
                    ToastUtils.showShort("设置失败:${resp.msg}")
                }
            }

        }
    }


    /**
     * Sends the meal start text under the key startMealContent. Only when the server reports
     * success is the same text stored in the cached system config; a failed response leaves the
     * cache as it was.
     */
    fun startMealContent(startMealContent: String) {
        launchRequest({ th ->
            ToastUtils.showShort("修改失败:${th.message}")
            hideLoading()
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) {
                val resp = NetworkManager.getApiService().startMealContent(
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
     * Follows the same pattern as startMealContent, posting to updateOverTimeContent and caching
     * the text in overTimeContent.
     */
    fun setTimeoutContent(overTimeContent: String) {
        launchRequest({ th ->
            ToastUtils.showShort("设置失败:${th.message}")
            hideLoading()
        }) {

            showLoading("正在修改...")
            withContext(Dispatchers.IO) {
                val resp = NetworkManager.getApiService()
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

    /**
     * The aliased import is needed because, inside this class, a plain call to
     * doSetRepeatPlayCount resolves to this member and would recurse. The name
     * requestRepeatPlayCount refers to the package-level function instead.
     */
    fun doSetRepeatPlayCount(repeatCount: String) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("设置失败:${it.message}")
        }) {
            showLoading("正在设置...")
            withContext(Dispatchers.IO) { requestRepeatPlayCount(repeatCount) }
            // Runs only after the IO block returns normally; if the block throws, this line is
            // skipped and control goes to the failure lambda instead.
            hideLoading()
        }
    }

    /**
     * Same flow as doSetRepeatPlayCount, delegating the rate time through the requestRateTime
     * alias.
     */
    fun doUpdateRateTime(rateTime: String) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("设置失败:${it.message}")
        }) {
            showLoading("正在设置...")
            withContext(Dispatchers.IO) { requestRateTime(rateTime) }
            hideLoading()
        }
    }

    /**
     * Passes all three custom values in one call. Unlike doSetRepeatPlayCount, this block does not
     * call hideLoading after the delegate returns; only the failure lambda hides it here.
     */
    fun doSetCustom(custom1: String, custom2: String, custom3: String) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestCustom(custom1, custom2, custom3) }
        }
    }

    fun doSetTimeout(smallTimeout: String, bigTimeout: String) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestTimeout(smallTimeout, bigTimeout) }
        }
    }

    /**
     * The small and big alert texts, two slots each, are passed positionally, so their order must
     * match the delegate's parameter order.
     */
    fun doSetAlertContent(
        smallAlertContent1: String,
        smallAlertContent2: String,
        bigAlertContent1: String,
        bigAlertContent2: String
    ) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) {
                requestAlertContent(
                    smallAlertContent1,
                    smallAlertContent2,
                    bigAlertContent1,
                    bigAlertContent2
                )
            }
        }
    }

    /**
     * Like doSetAlertContent, the four switch values are passed positionally in small-then-big
     * order.
     */
    fun doSetAlertSwitch(
        rgSmallAlertSwitch1: String,
        rgSmallAlertSwitch2: String,
        rgBigAlertSwitch1: String,
        rgBigAlertSwitch2: String
    ) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) {
                requestAlertSwitch(
                    rgSmallAlertSwitch1,
                    rgSmallAlertSwitch2,
                    rgBigAlertSwitch1,
                    rgBigAlertSwitch2
                )
            }
        }
    }

    fun setAddMealTime(add_meal_time: String) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestAddMealTime(add_meal_time) }
        }
    }

    /**
     * Alert times follow the same small-then-big, slot 1 then slot 2 order as the alert texts and
     * switches.
     */
    fun doSetAlertTime(
        smallAlert1: String,
        smallAlert2: String,
        bigAlert1: String,
        bigAlert2: String
    ) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) {
                requestAlertTime(smallAlert1, smallAlert2, bigAlert1, bigAlert2)
            }
        }
    }

    /**
     * This failure lambda also logs the throwable through LogUtils.i before hiding the loading
     * message; setCustom2Short and setCustom3Short do the same.
     */
    fun setFinishTableSpeech(finishTableSpeech: String) {
        launchRequest({
            LogUtils.i(it)
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestFinishTableSpeech(finishTableSpeech) }
        }
    }

    fun setOpenCustom1(rgSmallSwitch: String) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("设置失败:${it.message}")
        }) {
            showLoading("正在设置...")
            withContext(Dispatchers.IO) { requestOpenCustom1(rgSmallSwitch) }
        }
    }

    fun setOpenCustom2(rgSmallSwitch: String) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("设置失败:${it.message}")
        }) {
            showLoading("正在设置...")
            withContext(Dispatchers.IO) { requestOpenCustom2(rgSmallSwitch) }
        }
    }

    fun setCustom2Short(custom2Short: String) {
        launchRequest({
            LogUtils.i(it)
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestCustom2Short(custom2Short) }
        }
    }

    fun setCustom3Short(custom3Short: String) {
        launchRequest({
            LogUtils.i(it)
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestCustom3Short(custom3Short) }
        }
    }
}
