/*
 * Suspend request that fetches the list of target tables for a given table id through the shared
 * NetworkManager API service.
 */
package com.drataza.phone.ui

import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.resp.BaseResponse

import kotlinx.coroutines.CoroutineScope

internal class TargetTableListRequest(
    private val tableId: String
) : suspend (CoroutineScope) -> BaseResponse<List<HomeTableEntity>> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<List<HomeTableEntity>> {
        // The id is sent as the only map entry, keyed currentTableId, and the response is returned
        // as received.
        return NetworkManager.apiService.targetTableList(
            mapOf("currentTableId" to tableId)
        )
    }
}
