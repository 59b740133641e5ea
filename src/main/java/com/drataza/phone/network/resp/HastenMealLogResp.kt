/*
 * Wraps a list of per-table hasten records, each carrying dish names.
 */
package com.drataza.phone.network.resp

data class HastenMealLogResp(
    var HastenMealLogList: List<HastenMealResp>
)
