/*
 * Reports order-rule update failures as a short toast; a null throwable message shows as the text
 * null.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils

internal object UpdateOrderRuleErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ToastUtils.showShort("更新自动起菜状态失败: ${throwable.message}")
    }
}
