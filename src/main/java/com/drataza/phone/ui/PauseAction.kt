/*
 * Runs the pause request for a table on the IO dispatcher, toasts the server message, reports the
 * outcome to onResult and, only on success, sends a message to the model.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pauseAction(
    onResult: (Boolean) -> Unit,
    model: HomeViewModel,
    tableId: String
) {
    val response = withContext(Dispatchers.IO) {
        return@withContext pauseResponseCoroutine(tableId)
    }
    if (response.success) {
        ToastUtils.showShort(response.msg)
        onResult(true)
        model.sendMessage(tableId, "9")
    } else {
        onResult(false)
        ToastUtils.showShort(response.msg)
    }
}
