/*
 * Holds one weekly report chart payload: a list of day labels plus line, pie, completion-time,
 * table and small and large finish-speed data.
 */
package com.drataza.phone.network.resp

/**
 * Every property is a non-null var without a default, so the constructor needs all seven.
 */
data class WeekReportChartResp(
    var days: MutableList<String>, //时间轴  需要显示的日期
    var allOrderLine: WeekReportChartAllOrderLine, //折线图
    var overTimeOrderPie: WeekReportChartOvertimeOrder, //饼图 工单超时情况统计
    var finishOrderTimeResp: WeekReportChartFinishOrderTime, //工单完成时长
    var finishOrderTableResp: WeekReportChartFinishOrderTable,
    var finishSpeedBySmall: WeekReportChartFinishSpeed,
    var finishSpeedByBig: WeekReportChartFinishSpeed
)
