package com.drataza.phone.network.req

/**
 * 自定义用餐 请求体
 */
data class CustomMealReq(
    val tableId: String,
    val customType: String
)
