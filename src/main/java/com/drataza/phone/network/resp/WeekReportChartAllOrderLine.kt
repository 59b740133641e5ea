/*
 * Holds weekly finished and overtime order totals, each with its own per-point series.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

data class WeekReportChartAllOrderLine(
    var finishOrderNum: String,  //完成单数
    var overTimeOrderNum: String,//超时单数
    var nums1: MutableList<String>,  //完成单数
    var nums2: MutableList<String>//超时单数

) : Serializable
