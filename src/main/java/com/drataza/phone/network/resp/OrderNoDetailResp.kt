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
    val dishList: List<Dish> = listOf()
){
    data class Dish(
        val dishName: String = "",
        val dishSp: String = "",
        val amount: Int = 0
    )
}
