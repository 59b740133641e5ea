/*
 * Failure callback for setting a table's people count that reports false, then toasts a prefixed
 * exception message.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils

class SetTablePeopleNumErrorHandler(private val result: (Boolean) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        result(false)
        ToastUtils.showShort("设置人数失败:${it.message}")
    }

}
