/*
 * Error callback for the hasten-meal list: it logs the throwable at info level, then toasts its
 * message, shown as the text null when absent.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

object HastenMealListErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.i(it)
        ToastUtils.showShort(it.message.toString())
    }

}
