/*
 * Fetches the zone names from the shared API service and returns the response unchanged.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.resp.BaseResponse

suspend fun zoneListResponseCoroutine(): BaseResponse<List<String>> {
    return NetworkManager.apiService.getZoneList()
}
