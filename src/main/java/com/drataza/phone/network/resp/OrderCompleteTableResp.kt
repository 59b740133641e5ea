/*
 * Holds a completed table's name, start time and duration, all as strings.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

data class OrderCompleteTableResp(
    var tableName: String,
    var startTime: String,
    var completeDuration: String
):Serializable
