/*
 * Models one badge voice task from JSON, and each multi-word field accepts its snake_case key or
 * its camelCase alternate.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

/**
 * Times stay raw strings, and absent keys default to empty strings or zero.
 */
data class BadgeVoiceTaskResp(
    val id: Long = 0,
    @SerializedName(value = "user_name", alternate = ["userName"])
    val userName: String = "",
    @SerializedName(value = "audio_url", alternate = ["audioUrl"])
    val audioUrl: String = "",
    @SerializedName(value = "start_time", alternate = ["startTime"])
    val startTime: String = "",
    @SerializedName(value = "asr_text", alternate = ["asrText"])
    val asrText: String = "",
    @SerializedName(value = "device_name", alternate = ["deviceName"])
    val deviceName: String = ""
)
