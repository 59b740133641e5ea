package com.drataza.phone.network.req

import com.google.gson.annotations.SerializedName

/**
 * Body of table/patrol/add: one table patrol record. The JSON keys are the names that
 * OpenTablePatrolResp reads back.
 */
class PatrolReq {
    @SerializedName("tableName")
    var tableName: String = "" // 桌号

    @SerializedName("dishName")
    var dishName: String = "" // 菜品

    @SerializedName("reason")
    var reason: String = "" // 原因

    @SerializedName("problemsDescription")
    var problemsDescription: String = "" // 问题描述

    @SerializedName("patrolType")
    var patrolType: String = "" // 巡台类型

    @SerializedName("fileList")
    var fileList: List<String>? = null // 图片文件名列表
}
