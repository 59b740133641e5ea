/*
 * Error callback for pausing a table: it reports false to onResult and toasts the exception
 * message, or null if none.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils

class PauseErrorHandler(private val onResult: (Boolean) -> Unit) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        onResult(false)
        ToastUtils.showShort(it.message.toString())
    }
}
