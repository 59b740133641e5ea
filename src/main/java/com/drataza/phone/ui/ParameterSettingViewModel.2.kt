package com.drataza.phone.ui

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.util.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each setter follows one pattern: show a loading indicator, run the matching request on the IO
 * dispatcher, and on failure hide the indicator and toast the message. Arguments pass through as
 * strings with no parsing or checks.
 */
class ParameterSettingViewModel : RootViewModel() {

    fun doSetRepeatPlayCount(repeatCount: String) {
        // The first block handles a thrown error. It must hide the loading indicator itself,
        // because the throw skips the rest of the second block.
        launch({
            hideLoading()
            // A throwable with no message still gets a toast; the string template prints "null" in
            // its place.
            ToastUtils.showShort("设置失败:${it.message}")
        }) {
            showLoading("正在设置...")
            // The request runs on Dispatchers.IO so its blocking work stays off the calling
            // thread. The coroutine then resumes on the original dispatcher, where hideLoading
            // runs.
            withContext(Dispatchers.IO) { requestRepeatPlayCount(repeatCount) }
            // Reached only when the request returns; on failure the error block above hides the
            // indicator instead.
            hideLoading()
        }
    }

    fun doUpdateRateTime(rateTime: String) {
        launch({
            hideLoading()
            ToastUtils.showShort("设置失败:${it.message}")
        }) {
            showLoading("正在设置...")
            withContext(Dispatchers.IO) { requestRateTime(rateTime) }
            hideLoading()
        }
    }

    fun doSetCustom(custom1: String, custom2: String, custom3: String) {
        launch({
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestCustom(custom1, custom2, custom3) }
        }
    }

    fun doSetTimeout(smallTimeout: String, bigTimeout: String) {
        launch({
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestTimeout(smallTimeout, bigTimeout) }
        }
    }

    fun setTimeoutContent(overTimeContent: String) {
        launch({
            hideLoading()
            ToastUtils.showShort("设置失败:${it.message}")
        }) {
            showLoading("正在设置...")
            withContext(Dispatchers.IO) { requestOverTimeContent(overTimeContent) }
        }
    }

    fun doSetAlertContent(
        smallAlertContent1: String,
        smallAlertContent2: String,
        bigAlertContent1: String,
        bigAlertContent2: String
    ) {
        launch({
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

    fun doSetAlertSwitch(
        rgSmallAlertSwitch1: String,
        rgSmallAlertSwitch2: String,
        rgBigAlertSwitch1: String,
        rgBigAlertSwitch2: String
    ) {
        launch({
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
        launch({
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestAddMealTime(add_meal_time) }
        }
    }

    fun doSetAlertTime(
        smallAlert1: String,
        smallAlert2: String,
        bigAlert1: String,
        bigAlert2: String
    ) {
        launch({
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) {
                requestAlertTime(smallAlert1, smallAlert2, bigAlert1, bigAlert2)
            }
        }
    }

    fun setFinishTableSpeech(finishTableSpeech: String) {
        launch({
            // Logs the whole throwable before the toast, which shows only its message. The other
            // methods that call LogUtils.i this way keep the same record.
            LogUtils.i(it)
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestFinishTableSpeech(finishTableSpeech) }
        }
    }

    fun startMealContent(startMealContent: String) {
        launch({
            LogUtils.i(it)
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestStartMealContent(startMealContent) }
        }
    }

    fun setOpenCustom1(rgSmallSwitch: String) {
        launch({
            hideLoading()
            ToastUtils.showShort("设置失败:${it.message}")
        }) {
            showLoading("正在设置...")
            withContext(Dispatchers.IO) { requestOpenCustom1(rgSmallSwitch) }
        }
    }

    fun setOpenCustom2(rgSmallSwitch: String) {
        launch({
            hideLoading()
            ToastUtils.showShort("设置失败:${it.message}")
        }) {
            showLoading("正在设置...")
            withContext(Dispatchers.IO) { requestOpenCustom2(rgSmallSwitch) }
        }
    }

    fun setOpenCustom3(rgSmallSwitch: String) {
        launch({
            hideLoading()
            ToastUtils.showShort("设置失败:${it.message}")
        }) {
            showLoading("正在设置...")
            withContext(Dispatchers.IO) { requestOpenCustom3(rgSmallSwitch) }
        }
    }

    fun setCustom2Short(custom2Short: String) {
        launch({
            LogUtils.i(it)
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestCustom2Short(custom2Short) }
        }
    }

    fun setCustom3Short(custom3Short: String) {
        launch({
            LogUtils.i(it)
            hideLoading()
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            showLoading("正在修改...")
            withContext(Dispatchers.IO) { requestCustom3Short(custom3Short) }
        }
    }

    fun updateConfigValue(rgSmallSwitch: String, code: String) {
        launch({
            hideLoading()
            ToastUtils.showShort("设置失败:${it.message}")
        }) {
            showLoading("正在设置...")
            // requestConfigValue takes the code first and the switch value second, the reverse of
            // this method's parameter order.
            withContext(Dispatchers.IO) { requestConfigValue(code, rgSmallSwitch) }
        }
    }
}
