package com.drataza.phone.network.resp

/**
 * 自然周封装类
 */
data class WeekReportResp(
    /**
     * 主键id
     */
    val id: String = "",
    /**
     * 酒店编码
     */
    val hotelCode: String = "",
    /**
     * 报表内容
     */
    val weeklyAnalysisReport: String = "",
    /**
     * 自然周
     */
    val naturalWeek: String = "",
    /**
     * 自然周起始和结束时间
     */
    val startEndTime: String = ""
)
