/*
 * Holds one voice session's fields for place, visit, audio, text, sentiment and analysis status as
 * an immutable data class.
 */
package com.drataza.phone.network.resp

/**
 * Every parameter has a default, so nullable ones like roomId stay null when omitted.
 */
data class VoiceSessionResp(
    val id: Long = 0,
    val sessionNo: String = "",
    val hotelCode: String = "",
    val roomId: String? = null,
    val tableName: String = "",
    val deviceId: String? = null,
    val userName: String = "",
    val staffId: Long? = null,
    val visitTime: String? = null,
    val guestCount: Int = 0,
    val audioUrl: String = "",
    val audioDurationSec: Int = 0,
    val asrText: String = "",
    val overallSentiment: String = "",
    val overallScore: Double? = null,
    val analysisStatus: String = "",
    val modelVersion: String = "",
    val createdDate: String? = null,
    val updatedDate: String? = null,
)
