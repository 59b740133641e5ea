/*
 * Holds a weekly average order finish time with table names and float values.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

data class WeekReportChartFinishOrderTable(
    var avgFinishOrderTime: String,  //订单平均完单时长
    var tableNames: MutableList<String>, //餐台
    var values: MutableList<Float>  //值

) : Serializable
