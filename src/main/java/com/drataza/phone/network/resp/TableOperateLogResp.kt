/*
 * Models one logged operation on a guest table as received from the server, mapping its snake_case
 * JSON keys onto camelCase properties.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to empty, so readers must handle both null and
 * "".
 */
data class TableOperateLogResp(
    var id: String? = "",
    @SerializedName("guest_table_id")
    var guestTableId: String? = "",
    @SerializedName("guest_table_name")
    var guestTableName: String? = "",
    @SerializedName("operate_type")
    var operateType: String? = "",
    var operator: String? = "",
    @SerializedName("operate_time")
    var operateTime: String? = "",
    @SerializedName("hotel_code")
    var hotelCode: String? = "",
    @SerializedName("update_by")
    var updateBy: String? = "",
    @SerializedName("update_date")
    var updateDate: String? = "",
)
