/*
 * Holds two weekly average finish times with minute labels and their matching string values.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

data class WeekReportChartFinishSpeed(
    var avgFinishOrderTimeNoOverTime: String,//非超时订单平均完单时长
    var avgFinishOrderTime: String,  //平均完单时长

    var minutes:MutableList<String>,
    var value:MutableList<String>//对应值
) : Serializable
