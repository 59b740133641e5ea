/*
 * Asks the backend, on the IO dispatcher, to mark one table's meal finished, then reports the
 * result to the caller and a toast. Only on success does it notify the view model.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun finishMealAction(
    onResult: (Boolean) -> Unit,
    model: HomeViewModel,
    tableId: String,
) {
    val response = withContext(Dispatchers.IO) { finishMealResponse(tableId) }
    if (response.success) {
        ToastUtils.showShort("菜齐成功")
        onResult(true)
        // Runs after onResult(true), so the caller is updated before the message is sent.
        model.sendMessage(tableId, "2")
    } else {
        onResult(false)
        ToastUtils.showShort("菜齐失败:" + response.msg)
    }
}
