/*
 * Carries one table's overtime detail as three strings; Gson fills each property from its
 * snake_case JSON key named in @SerializedName.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OverTimeTableDetailResp(
    /**
     * 台位
     */
    @SerializedName("table_name")
    var tableName:String,
    /**
     * 开台时间
     */
    @SerializedName("start_time")
    var startTime:String,
    @SerializedName("over_time_duration")
    var overTimeDuration:String, // 6小时20分
):Serializable
