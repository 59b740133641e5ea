/*
 * Holds one named configuration entry as four strings whose JSON keys match the property names.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

data class TalkieConfigResp (
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: String
)
