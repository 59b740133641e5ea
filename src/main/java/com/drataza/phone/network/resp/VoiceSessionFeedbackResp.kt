/*
 * Carries one voice session's feedback summary and handling details as an immutable data class.
 */
package com.drataza.phone.network.resp

/**
 * Every property has a default, so it can be built with no arguments.
 */
data class VoiceSessionFeedbackResp(
    val id: Long = 0,
    val sessionNo: String = "",
    val tableName: String = "",
    val userName: String = "",
    val visitTime: String? = null,
    val overallSentiment: String = "",
    val overallScore: Double? = null,
    val negativeCount: Int = 0,
    val handleStatus: String? = null,
    val handledByName: String? = null,
    val handledAt: String? = null,
    val handleNote: String? = null,
)
