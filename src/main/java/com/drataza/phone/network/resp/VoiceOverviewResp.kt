package com.drataza.phone.network.resp

/**
 * 语音总览统计 RESP。
 */
data class VoiceOverviewResp(
    var totalSessions: Int = 0,
    var positiveCount: Int = 0,
    var negativeCount: Int = 0,
    var neutralCount: Int = 0,
    var positiveRate: String = "",
    var negativeRate: String = "",
    var avgScore: Double? = null
)
