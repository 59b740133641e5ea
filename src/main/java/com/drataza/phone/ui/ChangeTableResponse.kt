package com.drataza.phone.ui

import com.drataza.phone.network.NetworkManager

/**
 * 转台: moves the meal of currentTableId to targetTableId. Callers switch to Dispatchers.IO
 * themselves, as HomeFragment.changeTable does.
 */
internal suspend fun changeTableResponse(currentTableId: String, targetTableId: String) =
    NetworkManager.apiService.changeTable(mapOf("currentTableId" to currentTableId, "targetTableId" to targetTableId))
