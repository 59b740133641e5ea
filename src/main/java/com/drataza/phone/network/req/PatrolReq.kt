package com.drataza.phone.network.req

import com.google.gson.annotations.SerializedName

/**
 * Body of table/patrol/add; the keys are those of OpenTablePatrolResp, which the server returns
 * for a saved patrol.
 */
class PatrolReq {
    @SerializedName("tableName")
    var tableName: String = "" // 桌位名称

    @SerializedName("dishName")
    var dishName: String = "" // 菜品名称

    @SerializedName("reason")
    var reason: String = "" // 原因

    @SerializedName("problemsDescription")
    var problemsDescription: String = "" // 问题描述

    @SerializedName("patrolType")
    var patrolType: String = "" // 巡台类型：餐前/餐中/餐后

    @SerializedName("fileList")
    var fileList: List<String>? = null // 上传后的文件名列表
}
