/*
 * Sends the hasten request for one table id through the shared API service and returns its
 * response as is.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.resp.BaseResponse

suspend fun hastenMealByTableResponseCoroutine(tableId: String): BaseResponse<Any> {
    return NetworkManager.apiService.hastenMealByTable(tableId)
}
