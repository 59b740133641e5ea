/*
 * Holds one printer configuration as immutable values. Each property's JSON key is pinned by a
 * Gson SerializedName annotation, so renaming a Kotlin property leaves the serialized key
 * unchanged.
 */
package com.drataza.phone.data

import com.google.gson.annotations.SerializedName

/**
 * The fields come in groups. Table name, order number, order time and people count each have a
 * prefix and a regexp. The dish list has a format, a unit and a regexp. The order, add-meal,
 * wait-meal, hasten-meal and back-meal kinds each have an enable string defaulting to 忽略 and a
 * rule string defaulting to empty. The audit fields, remarks, delFlag, syncPeople and every regexp
 * are nullable. As a data class, its equals, hashCode and copy cover all these properties.
 */
data class PrinterConfig(
    @SerializedName("id") val id: String?,
    @SerializedName("createBy") val createBy: String?,
    @SerializedName("createDate") val createDate: String?,
    @SerializedName("updateBy") val updateBy: String?,
    @SerializedName("updateDate") val updateDate: String?,

    @SerializedName("tableNamePrefix") val tableNamePrefix: String = "",
    @SerializedName("tableNameRegexp") val tableNameRegexp: String?,
    @SerializedName("orderNoPrefix") val orderNoPrefix: String = "",
    @SerializedName("orderNoRegexp") val orderNoRegexp: String?,
    @SerializedName("orderTimePrefix") val orderTimePrefix: String = "",
    @SerializedName("orderTimeRegexp") val orderTimeRegexp: String?,
    @SerializedName("peoplePrefix") val peoplePrefix: String = "",
    @SerializedName("peopleRegexp") val peopleRegexp: String?,
    @SerializedName("dishListFormat") val dishListFormat: String = "",
    @SerializedName("dishUnit") val dishUnit: String = "",
    @SerializedName("dishListRegexp") val dishListRegexp: String?,
    @SerializedName("syncPeople") val syncPeople: String?,
    @SerializedName("orderEnable") val orderEnable: String = "忽略",
    @SerializedName("orderRule") val orderRule: String = "",
    @SerializedName("addMealOrderEnable") val addMealOrderEnable: String = "忽略",   // 加菜
    @SerializedName("addMealOrderRule") val addMealOrderRule: String = "",
    @SerializedName("waitMealOrderEnable") val waitMealOrderEnable: String = "忽略",
    @SerializedName("waitMealOrderRule") val waitMealOrderRule: String = "",
    @SerializedName("hastenMealOrderEnable") val hastenMealOrderEnable: String = "忽略", // 催菜
    @SerializedName("hastenMealOrderRule") val hastenMealOrderRule: String = "",
    @SerializedName("backMealOrderEnable") val backMealOrderEnable: String = "忽略", // 退菜
    @SerializedName("backMealOrderRule") val backMealOrderRule: String = "",
    @SerializedName("hotelCode") val hotelCode: String = "",
    @SerializedName("tenantId") val tenantId: String = "",
    @SerializedName("remarks") val remarks: String?,
    @SerializedName("delFlag") val delFlag: String?
)
