package app.mqtt

import com.google.gson.annotations.SerializedName

/**
 * MQTT消息封装类
 */
data class TableStatusMessage(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean = true,
    @SerializedName("data") val data: TableStatusData?
)
