package com.drataza.phone.network.req

/**
 * 选择餐桌 请求体
 */
data class SelectTableBeanReq(
    var ids: List<String>
)
