/*
 * Error callback that shows a short failure toast. A null message appears as "null".
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils

internal object GetTableListByZoneError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.showShort("获取失败:" + it.message)
    }
}
