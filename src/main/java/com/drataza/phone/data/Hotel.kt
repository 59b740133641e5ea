/*
 * Holds one hotel record read from JSON by Gson, with each key matched to the property of the same
 * name.
 */
package com.drataza.phone.data

import com.google.gson.annotations.SerializedName

/**
 * The first four properties are non-null, while the rest are nullable, so only those later fields
 * are typed to allow a missing or null value.
 */
data class Hotel(
    val id: String,
    @SerializedName("hotelName") val hotelName: String,
    @SerializedName("hotelCode") val hotelCode: String,
    @SerializedName("tenantId") val tenantId: String,
    @SerializedName("hotelManagerLabel") val hotelManagerLabel: String?,
    @SerializedName("hotelManagerId") val hotelManagerId: String?,
    @SerializedName("createDate") val createDate: String?,
    @SerializedName("updateDate") val updateDate: String?,
    @SerializedName("createBy") val createBy: String?,
    @SerializedName("updateBy") val updateBy: String?,
    @SerializedName("remarks") val remarks: String?,
    @SerializedName("delFlag") val delFlag: String?
)
