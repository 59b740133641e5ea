package com.drataza.phone.network.resp

/**
 * records 数组中单条录音记录实体
 */
data class HotelRecordingResp(
    val id: Int = 0,
    val fileUrl: String = "",
    val fileContent: String = "",
    val hotelCode: String = "",
    val analysisResults: RecordingAnalysis? = null,
    val score: String? = null,
    val createDate: String? = null
)
