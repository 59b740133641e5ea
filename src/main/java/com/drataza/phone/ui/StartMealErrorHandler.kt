/*
 * Failure callback for starting a meal that reports false first, logs the throwable, then toasts a
 * prefixed message.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

class StartMealErrorHandler(private val onResult: (Boolean) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onResult(false)
        LogUtils.i(it)
        ToastUtils.showShort("起菜失败:${it.message}")
    }

}
