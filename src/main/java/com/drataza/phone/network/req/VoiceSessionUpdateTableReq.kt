package com.drataza.phone.network.req

/**
 * 语音处理 - 更换餐桌 请求体
 */
data class VoiceSessionUpdateTableReq(
    var id: Long,
    var tableName: String
)
