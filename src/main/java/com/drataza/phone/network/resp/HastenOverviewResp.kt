package com.drataza.phone.network.resp

/**
 * @description 催单看板数据
 */
data class HastenOverviewResp(
    val totalTables: Int = 0,
    val totalDishCount: Int = 0,
    val avgServeMinutes: Double? = null,   // null 表示暂无数据
    val topDishes: List<HastenTopDish> = emptyList()
)
