/*
 * Holds two weekly average finish times as text, plus a float series of finish times.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

data class WeekReportChartFinishOrderTime(
    var avgFinishOrderTimeNoOverTime: String,//非超时订单平均完单时长
    var avgFinishOrderTime: String,  //平均完单时长

    var finishOrderTimeList:MutableList<Float>
) : Serializable
