/*
 * Carries one table's order row as four required, mutable string fields.
 */
package com.drataza.phone.network.resp

data class OrderResp (
    var tableLogId: String,
    var tableName: String,
    var startTime: String,
    var speedTime: String,
)
