/*
 * Calls getUserTable on the IO dispatcher and posts the list to the "get_user_table" key that the
 * other loaders also feed. Exceptions are not caught here.
 */
package com.drataza.phone.ui

import com.drataza.phone.data.HomeTableEntity
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.NetworkManager
import com.drataza.phone.util.FlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadUserTable() {
    withContext(Dispatchers.IO) {
        val response = NetworkManager.apiService.getUserTable()
        if (response.success) {
            // Null data is posted as an empty list, so subscribers always receive a non-null list.
            FlowBus.with<List<HomeTableEntity>>("get_user_table").post(this, response.data ?: emptyList<HomeTableEntity>())
        } else {
            ToastUtils.showShort("获取失败:" + response.msg)
        }
    }
}
