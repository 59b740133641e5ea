/*
 * Sends a table's people count and ID as a two-key map body on the caller's own context, and
 * returns the server response as received.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.resp.BaseResponse

suspend fun setTablePeopleNumRequest(
    peopleNum: String,
    tableId: String
): BaseResponse<Any> {
    return NetworkManager.apiService.setTablePeopleNum(
        mapOf(
            "peopleNum" to peopleNum,
            "tableId" to tableId
        )
    )
}
