/*
 * Models one guest table as returned by the server; toHomeTable turns it into the HomeTableEntity
 * used elsewhere.
 */
package com.drataza.phone.network.resp

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its property name, so renaming a property keeps the JSON key
 * unchanged. pauseTimeDiff is the only nullable field, and toHomeTable drops createBy through
 * tableZone.
 */
data class TableResp(
    var id: String,
    @SerializedName("guestTableNum")
    var guestTableNum: String,
    @SerializedName("guestTableName")
    var guestTableName: String,
    var status: String,
    @SerializedName("pauseTimeDiff")
    var pauseTimeDiff: String?,
    @SerializedName("attachAction")
    var attachAction: String,
    @SerializedName("tableType")
    var tableType: String,
    @SerializedName("tableSort")
    var tableSort: String,
    @SerializedName("tenantId")
    var tenantId: String,
    var remarks: String,
    @SerializedName("createBy")
    var createBy: String,
    @SerializedName("createDate")
    var createDate: String,
    @SerializedName("updateBy")
    var updateBy: String,
    @SerializedName("updateDate")
    var updateDate: String,
    @SerializedName("delFlag")
    var delFlag: String,
    @SerializedName("tableZone")
    var tableZone: String,
)
