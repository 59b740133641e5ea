/*
 * Holds one table patrol record read by Gson, giving table, dish, reason, problem text and
 * attached file strings.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

/**
 * All fields except id are nullable, so callers must handle null; absent keys keep the defaults.
 */
data class OpenTablePatrolResp(
    @SerializedName("id")
    var id:String = "",
    @SerializedName("tableName")
    var tableName:String? = "",
    @SerializedName("dishName")
    var dishName:String? = "",
    @SerializedName("reason")
    var reason:String? = "",
    @SerializedName("problemsDescription")
    var problemsDescription:String? = "",
    @SerializedName("patrolType")
    var patrolType:String? = "",
    @SerializedName("hotelCode")
    var hotelCode:String? = "",
    @SerializedName("tenantId")
    var tenantId:String? = "",
    @SerializedName("fileList")
    var fileList:List<String>? = null,
    @SerializedName("createDate")
    var createDate:String? = ""
)
