/*
 * Holds the data part of a table status MQTT message, which TableStatusMessage carries in its data
 * field and Gson fills by the JSON key names in SerializedName.
 */
package app.mqtt

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a message that leaves out a key still parses,
 * and readers must handle null. pauseTimeDiff is a Long and tableIds a list of strings; every
 * other field is a string.
 */
data class TableStatusData(
    @SerializedName("tableId") val tableId: String? = null,
    @SerializedName("tableName") val tableName: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("endTimeShort") val endTimeShort: String? = null,
    @SerializedName("tableType") val tableType: String? = null,
    @SerializedName("peopleNum") val peopleNum: String? = null,
    @SerializedName("tableHasten") val tableHasten: String? = null,
    @SerializedName("dishName") val dishName: String? = null,
    @SerializedName("customTwoShort") val customTwoShort: String? = null,
    @SerializedName("customThreeShort") val customThreeShort: String? = null,
    @SerializedName("customFourShort") val customFourShort: String? = null,
    @SerializedName("customFiveShort") val customFiveShort: String? = null,
    @SerializedName("pauseTime") val pauseTime: String? = null,
    @SerializedName("pauseTimeDiff") val pauseTimeDiff: Long? = null,
    @SerializedName("currentTableId") val currentTableId: String? = null,
    @SerializedName("targetTableId") val targetTableId: String? = null,
    @SerializedName("currentTableName") val currentTableName: String? = null,
    @SerializedName("targetTableName") val targetTableName: String? = null,
    @SerializedName("tableIds") val tableIds: List<String>? = null,
    @SerializedName("customTextMessage") val customTextMessage: String? = null,
    // 设备ID字段
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("attachAction") val attachAction: String? = null
)
