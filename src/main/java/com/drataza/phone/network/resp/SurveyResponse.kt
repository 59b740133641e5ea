/*
 * Models one submitted survey: the hotel, its answers as a questionnaire, submitter details and
 * timestamps.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

/**
 * The submission time is read from either submitTime or submit_time in the JSON.
 */
data class SurveyResponse(
    var id: Int = 0,
    var hotelCode: String = "",
    var responseJson: SurveyQuestionnaire? = null,
    var responseName: String? = null,
    @SerializedName(value = "submitTime", alternate = ["submit_time"])
    var submitTime: String? = null,
    var ipAddress: String? = null,
    var userAgent: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null
)
