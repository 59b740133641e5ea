/*
 * Error callback for hastening a table's order: it reports false to onResult and toasts the
 * exception message.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils

class HastenMealByTableErrorHandler(private val onResult: (Boolean) -> Unit) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        onResult(false)
        ToastUtils.showShort("催菜失败:${it.message}")
    }
}
