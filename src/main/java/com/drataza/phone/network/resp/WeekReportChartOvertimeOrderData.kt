/*
 * Pairs a table name with its overtime order count, both as strings.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

data class WeekReportChartOvertimeOrderData(var tableName: String,//餐台名称
                                var overTimeOrderNum: String//超时订单数
) : Serializable
