/*
 * Failure callback that reports false to onResult, then toasts the exception message, shown as
 * "null" when absent.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils

class ProceedErrorHandler(private val onResult: (Boolean) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onResult(false)
        ToastUtils.showShort(it.message.toString())
    }
}
