/*
 * Sends the pause request for one table id through the shared API service and returns the raw
 * response.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.resp.BaseResponse

suspend fun pauseResponseCoroutine(tableId: String): BaseResponse<Any> {
    return NetworkManager.apiService.pause(tableId)
}
