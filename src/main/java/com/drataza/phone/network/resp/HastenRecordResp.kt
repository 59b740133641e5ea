package com.drataza.phone.network.resp

/**
 * 促餐记录单条数据
 */
data class HastenRecordResp(
    val tableName: String = "",
    val startTime: String = "",
    val endTime: String? = null,
    val operator: String = "",
    val orderNo: String? = null,
    val dishNameList: String = ""
)
