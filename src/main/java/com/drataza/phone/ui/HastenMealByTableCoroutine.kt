/*
 * Asks the server to hasten one table's order off the main thread, then reports success or failure
 * through onResult and a short toast.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hastenMealByTableCoroutine(tableId: String, onResult: (Boolean) -> Unit) {
    val response = withContext(Dispatchers.IO) {
        hastenMealByTableResponseCoroutine(tableId)
    }
    if (response.success) {
        onResult(true)
        ToastUtils.showShort("催菜成功!")
    } else {
        // On a failed response the toast adds the server's msg text to the failure prefix.
        onResult(false)
        ToastUtils.showShort("催菜失败:" + response.msg)
    }
}
