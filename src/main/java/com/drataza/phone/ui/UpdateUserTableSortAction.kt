/*
 * Uploads the table order wrapped in TableListBean on the caller's context, and runs result only
 * when the server reports success.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.req.TableBean
import com.drataza.phone.network.req.TableListBean

suspend fun updateUserTableSortAction(tabList: ArrayList<TableBean>, result: () -> Unit) {
    val response = NetworkManager.apiService.updateUserTableSort(TableListBean(tabList))
    if (response.success) {
        result()
    }
}
