package com.drataza.phone.network.req

import com.google.gson.annotations.SerializedName

/**
 * 修改订单规则 - 请求体
 */
data class UpdateOrderRuleRequest(
    @SerializedName("ids")
    val ids: List<String>,
    @SerializedName("orderRule")
    val orderRule: String
)
