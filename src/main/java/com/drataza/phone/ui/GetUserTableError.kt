/*
 * Failure callback that toasts the throwable's message. A null message prints as "null".
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils

internal object GetUserTableError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.showShort("获取失败:" + it.message)
    }
}
