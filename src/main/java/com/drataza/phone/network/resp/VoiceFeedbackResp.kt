package com.drataza.phone.network.resp

/**
 * 单条语音反馈 RESP。
 */
data class VoiceFeedbackResp(
    val id: Long = 0L,
    val sessionId: Long = 0L,
    val sessionNo: String = "",
    val visitTime: String? = null,
    val sentiment: String = "",
    val categoryCode: String? = null,
    val categoryName: String? = null,
    val dishId: Long? = null,
    val dishNameRaw: String? = null,
    val content: String = "",
    val detailText: String = "",
    val severity: Int = 0,
    val confidence: Double = 0.0,
    val resolvedStatus: String = "",
    val createdDate: String? = null
)
