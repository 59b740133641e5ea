/*
 * Fetches the hasten-meal log and, only when the response succeeds with non-null data, publishes
 * it on the FlowBus channel hastenMealList using the caller's scope.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.resp.HastenMealLogResp
import com.drataza.phone.util.FlowBus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.hastenMealListPostCoroutine() {
    val response = NetworkManager.apiService.hastenMealList()
    if (response.success) {
        // The cast is to a nullable type, so null data skips posting; a failed response posts
        // nothing at all.
        val hastenMealList = response.data as HastenMealLogResp?
        hastenMealList?.let {
            FlowBus.with<HastenMealLogResp>("hastenMealList").post(this, it)
        }
    }
}
