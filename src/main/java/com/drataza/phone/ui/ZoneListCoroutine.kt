/*
 * Loads the zone list on the IO dispatcher, then, back on the caller's context, publishes the
 * names on the FlowBus channel zoneList.
 */
package com.drataza.phone.ui

import com.drataza.phone.util.FlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun zoneListCoroutine() {
    val response = withContext(Dispatchers.IO) {
        zoneListResponseCoroutine()
    }
    // A failed response or null data posts nothing, so subscribers keep their last list.
    if (response.success) {
        val zoneList = response.data
        zoneList?.let {
            FlowBus.with<List<String>>("zoneList").post(it)
        }
    }
}
