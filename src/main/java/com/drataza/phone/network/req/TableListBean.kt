package com.drataza.phone.network.req

/**
 * 餐桌列表 请求体
 */
data class TableListBean(
    var tableList: List<TableBean>
)
