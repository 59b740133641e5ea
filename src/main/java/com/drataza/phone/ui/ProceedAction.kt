/*
 * Calls the proceed endpoint for a table on the IO dispatcher, then toasts the server message and
 * reports the outcome through onResult.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun proceedAction(
    onResult: (Boolean) -> Unit,
    model: HomeViewModel,
    tableId: String
) {
    val response = withContext(Dispatchers.IO) {
        return@withContext NetworkManager.apiService.proceed(tableId)
    }

    if (response.success) {
        ToastUtils.showShort(response.msg)
        onResult(true)
        // The model gets "10" only after a successful proceed, and only after onResult has run.
        model.sendMessage(tableId, "10")
    } else {
        onResult(false)
        ToastUtils.showShort(response.msg)
    }
}
