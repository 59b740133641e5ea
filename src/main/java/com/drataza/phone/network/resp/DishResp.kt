/*
 * Holds one dish record as a response model, with nullable text fields defaulting to empty and a
 * hasten-selection flag defaulting to false.
 */
package com.drataza.phone.network.resp

/**
 * dishSort alone has no default, so Kotlin callers must pass it.
 */
data class DishResp(
    var id: String? = "",
    var dishName: String? = "",
    var dishSort: String?,
    var tenantId: String? = "",
    var createBy: String? = "",
    var createDate: String? = "",
    var updateBy: String? = "",
    var updateDate: String? = "",
    var delFlag: String? = "",
    var dishSp: String? = "",
    var selectHasten: Boolean = false,
    var orderType: String? = "",
)
