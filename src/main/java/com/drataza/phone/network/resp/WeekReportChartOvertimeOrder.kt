/*
 * Wraps a weekly list of per-table overtime order counts.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

data class WeekReportChartOvertimeOrder(
    var data:MutableList<WeekReportChartOvertimeOrderData>//超时订单分布
) : Serializable
