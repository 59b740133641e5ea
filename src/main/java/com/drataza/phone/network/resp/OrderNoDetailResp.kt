package com.drataza.phone.network.resp

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class OrderNoDetailResp(
    val tableName: String = "",
    val orderNo: String = "",
    val peopleNum: Int = 0,
    val orderTime: String = "",
    val orderType: String = "",
    val dishList: List<Dish> = listOf(),
    /** The group (组别) the order belongs to; the detail screen has a tab per group. */
    val tabName: String = ""
){
    data class Dish(
        val dishName: String = "",
        val dishSp: String = "",
        val amount: Int = 0
    )
}
