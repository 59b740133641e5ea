/*
 * Loads one zone's tables on the IO dispatcher and posts them to the "get_user_table" FlowBus key.
 * The other two table loaders post to that same key, so subscribers can't tell the lists apart.
 */
package com.drataza.phone.ui

import com.drataza.phone.data.HomeTableEntity
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.NetworkManager
import com.drataza.phone.util.FlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadTableListByZone(tableZone: String) {
    withContext(Dispatchers.IO) {
        val response = NetworkManager.apiService.getTableListByZone(tableZone)
        // A failed response only toasts its msg. Thrown exceptions are not caught and reach the
        // caller.
        if (response.success) {
            FlowBus.with<List<HomeTableEntity>>("get_user_table")
                .post(this, response.data ?: emptyList<HomeTableEntity>())
        } else {
            ToastUtils.showShort("获取失败:" + response.msg)
        }
    }
}
