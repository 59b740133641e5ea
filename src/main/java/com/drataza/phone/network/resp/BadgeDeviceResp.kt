/*
 * Models one badge device from JSON, reading each two-word field under its snake_case key or its
 * camelCase alternate.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

/**
 * Absent keys fall back to empty strings, a zero id and enabled true.
 */
data class BadgeDeviceResp(
    val id: Long = 0,
    val sn: String = "",
    @SerializedName(value = "hotel_code", alternate = ["hotelCode"])
    val hotelCode: String = "",
    @SerializedName(value = "user_name", alternate = ["userName"])
    val userName: String = "",
    @SerializedName(value = "device_name", alternate = ["deviceName"])
    val deviceName: String = "",
    val enabled: Boolean = true,
    @SerializedName(value = "last_pull", alternate = ["lastPull"])
    val lastPull: String = ""
)
