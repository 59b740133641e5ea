package com.drataza.phone.network.resp

//开台时长报表 概览 返回
//{"totalOrders":301,"overtimeOrders":35,"normalOvertimeOrders":28,"severeOvertimeOrders":7,"overtimeRate":"11.6%","avgOvertimeMinutes":0.0}
data class OverTimeOverviewResp(
    /** 总订单数 */
    val totalOrders:Int=0,
    /** 超时订单数 */
    val overtimeOrders:Int=0,
    /** 普通超时订单数 */
    val normalOvertimeOrders:Int=0,
    /** 重度超时订单数 */
    val severeOvertimeOrders:Int=0,
    /** 超时率 */
    val overtimeRate:String="",
    /** 平均超时数 */
    val avgOvertimeMinutes:Double?=null
)
