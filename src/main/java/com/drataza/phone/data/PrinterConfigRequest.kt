/*
 * Holds printer receipt layout settings as a request body. Gson writes each property under the
 * JSON key named in its SerializedName, so renaming a Kotlin property leaves the wire name
 * unchanged.
 */
package com.drataza.phone.data

import com.google.gson.annotations.SerializedName

/**
 * All sixteen fields are non-null Strings, and the enable flags are Strings too. Each of the four
 * meal-order kinds (add, wait, hasten, back) pairs an enable value with a rule value.
 */
data class PrinterConfigRequest(
    @SerializedName("tableNamePrefix") val tableNamePrefix: String,
    @SerializedName("orderNoPrefix") val orderNoPrefix: String,
    @SerializedName("orderTimePrefix") val orderTimePrefix: String,
    @SerializedName("peoplePrefix") val peoplePrefix: String,
    @SerializedName("dishListFormat") val dishListFormat: String,
    @SerializedName("dishUnit") val dishUnit: String,
    @SerializedName("addMealOrderEnable") val addMealOrderEnable: String,
    @SerializedName("addMealOrderRule") val addMealOrderRule: String,
    @SerializedName("waitMealOrderEnable") val waitMealOrderEnable: String,
    @SerializedName("waitMealOrderRule") val waitMealOrderRule: String,
    @SerializedName("hastenMealOrderEnable") val hastenMealOrderEnable: String,
    @SerializedName("hastenMealOrderRule") val hastenMealOrderRule: String,
    @SerializedName("backMealOrderEnable") val backMealOrderEnable: String,
    @SerializedName("backMealOrderRule") val backMealOrderRule: String,
    @SerializedName("hotelCode") val hotelCode: String,
    @SerializedName("tenantId") val tenantId: String
)
