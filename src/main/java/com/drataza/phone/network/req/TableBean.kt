package com.drataza.phone.network.req

/**
 * 餐桌 请求体
 */
data class TableBean(
    var tableId: String,
    var tableSort: Int
)
