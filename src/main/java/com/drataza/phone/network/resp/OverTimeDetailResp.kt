/*
 * Holds one guest table's over-time record with its dishes; the nullable fields may be absent, and
 * the others default to empty or zero.
 */
package com.drataza.phone.network.resp

data class OverTimeDetailResp(
    val id: String = "",
    val guestTableName: String = "",
    val startTime: String? = null,
    val endTime: String? = null,
    val operator: String? = null,
    val completeDuration: Int = 0,
    val completeDurationIntervene: Int = 0,
    val overTimeReason: String? = null,
    val timeSlot: String = "",
    val tableZone: String = "",
    val dishList: List<Dish> = listOf()
) {
    /**
     * Unlike OrderNoDetailResp.Dish, amount is a string and each dish has its own order time.
     */
    data class Dish(
        val dishName: String = "",
        val dishSp: String? = null,
        val amount: String = "",
        val orderTime: String = ""
    )
}
