package com.drataza.phone.network.resp

/**
 * 录音数据列表的响应实体
 */
data class HotelRecordingListResp(
    val labels: Map<String, String> = emptyMap(),
    val records: List<HotelRecordingResp> = emptyList()
)
