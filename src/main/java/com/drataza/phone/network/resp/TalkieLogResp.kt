/*
 * Holds one log record parsed from JSON with Gson; each annotated field accepts either its
 * snake_case or camelCase key when read, and is written back under the snake_case key.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use; any
 * key missing from the JSON keeps the empty string or null set here.
 */
data class TalkieLogResp(
    val id: String = "",

    @SerializedName(value = "file_url", alternate = ["fileUrl"])
    val fileUrl: String = "",

    @SerializedName(value = "file_name", alternate = ["fileName"])
    val fileName: String = "",

    @SerializedName(value = "file_message", alternate = ["fileMessage"])
    val fileMessage: String = "",

    @SerializedName(value = "voice_time", alternate = ["voiceTime"])
    val voiceTime: String = "",

    @SerializedName(value = "client_id", alternate = ["clientId"])
    val clientId: String? = null,

    @SerializedName(value = "hotel_code", alternate = ["hotelCode"])
    val hotelCode: String = "",

    @SerializedName(value = "del_flag", alternate = ["delFlag"])
    val delFlag: String = "",

    @SerializedName(value = "create_by", alternate = ["createBy"])
    val createBy: String? = null,

    @SerializedName(value = "create_date", alternate = ["createDate"])
    val createDate: String? = null,

    @SerializedName(value = "update_by", alternate = ["updateBy"])
    val updateBy: String? = null,

    @SerializedName(value = "update_date", alternate = ["updateDate"])
    val updateDate: String? = null
)
