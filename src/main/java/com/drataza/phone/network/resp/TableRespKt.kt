/*
 * Converts a server table record into the app's table entity.
 */
package com.drataza.phone.network.resp

import com.drataza.phone.data.HomeTableEntity

/**
 * Copies fields one to one except pauseTimeDiff, which must parse as a whole number: "90" gives
 * 90000, while null or "1.5" gives 0.
 */
fun TableResp.toHomeTable(): HomeTableEntity {
    return HomeTableEntity(
        id = this.id,
        guestTableNum = this.guestTableNum,
        guestTableName = this.guestTableName,
        status = this.status,
        // Scaled by 1000; a missing or non-numeric value counts as 0
        pauseTimeDiff = (this.pauseTimeDiff?.toLongOrNull() ?: 0L) * 1000,
        attachAction = this.attachAction,
        tableType = this.tableType,
        tableSort = this.tableSort,
        tenantId = this.tenantId,
        remarks = this.remarks,
    )
}
