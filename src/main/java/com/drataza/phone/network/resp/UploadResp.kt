/*
 * Gson model of a JSON object with nullable url and key strings.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

data class UploadResp(
    @SerializedName("url")
    var url: String?="",
    @SerializedName("key")
    var key: String?=""
)
