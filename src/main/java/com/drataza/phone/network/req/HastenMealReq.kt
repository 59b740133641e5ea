package com.drataza.phone.network.req

/**
 * 催菜 请求体
 */
data class HastenMealReq(
    var tableId: String,
    var dishNameList: List<String>
)
