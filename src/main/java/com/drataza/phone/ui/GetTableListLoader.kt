/*
 * Loads all tables on the IO dispatcher and posts them to the shared "get_user_table" FlowBus key.
 * A failed response shows a toast instead.
 */
package com.drataza.phone.ui

import com.drataza.phone.data.HomeTableEntity
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.NetworkManager
import com.drataza.phone.util.FlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadTableList() {
    withContext(Dispatchers.IO) {
        val response = NetworkManager.apiService.getTableList()

        // 检查请求是否成功
        if (response.success) {
            // 通过FlowBus发送response的data
            FlowBus.with<List<HomeTableEntity>>("get_user_table")
                .post(this, response.data ?: emptyList<HomeTableEntity>())
        } else {
            // 处理请求失败的情况，比如展示错误消息
            ToastUtils.showShort("获取失败:" + response.msg)
        }
    }
}
