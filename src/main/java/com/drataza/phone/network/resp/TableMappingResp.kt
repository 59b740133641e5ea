package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

// 表格映射响应模型
data class TableMappingResp(
    @SerializedName("id") val id: String,              // 映射ID
    @SerializedName("tableId") val tableId: String,    // 表ID
    @SerializedName("tableName") val tableName: String, // 表名
    @SerializedName("posName") val posName: String   // POS端对应名称
)
