package com.drataza.phone.network.req

/**
 * 语音会话反馈处理 请求体
 */
data class VoiceSessionFeedbackHandleReq(
    var sessionId: Long,
    var handleNote: String? = null
)
