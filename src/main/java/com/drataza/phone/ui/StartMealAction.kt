/*
 * Calls the start-meal endpoint for a table on the IO dispatcher, reports the outcome through
 * onResult, and toasts a fixed text with the server message appended on failure.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startMealAction(
    onResult: (Boolean) -> Unit,
    model: HomeViewModel,
    tableId: String
) {
    val response = withContext(Dispatchers.IO) {
        return@withContext NetworkManager.apiService.startMeal(tableId)
    }
    if (response.success) {
        ToastUtils.showShort("起菜成功")
        onResult(true)
        model.sendMessage(tableId, "1")
    } else {
        // On failure the whole response is logged before the caller is told.
        LogUtils.i(response)
        onResult(false)
        ToastUtils.showShort("起菜失败:${response.msg}")
    }
}
