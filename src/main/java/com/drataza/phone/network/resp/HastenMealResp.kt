/*
 * Pairs one table's id and name with its dish names.
 */
package com.drataza.phone.network.resp

data class HastenMealResp(
    var tableId: String,
    var tableName: String,
    var dishNameList: List<String>
)
