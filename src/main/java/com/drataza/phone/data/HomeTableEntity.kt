/*
 * Holds one row of per-table state for a tenant: names, start, status and end times, a paused
 * duration, hasten and alert markers, sort fields and custom values. Every field except id has a
 * default, so a row can be built from id alone; the custom, alert, hasten and end-time fields also
 * accept null.
 */
package com.drataza.phone.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room entity for the `home_tables` table, indexed by [tenantId].
 * [showTime] is display-only and is not stored.
 */
@Entity(
    tableName = "home_tables",
    indices = [Index(value = ["tenantId"])]
)
/**
 * Because showTime is declared in the body, equals, hashCode and copy ignore it: two rows
 * differing only in showTime compare equal, and copy() yields showTime "00:00".
 */
data class HomeTableEntity(
    @PrimaryKey var id: String,
    var guestTableNum: String = "",
    var guestTableName: String = "",
    var cashTableName: String = "",
    var startTime: String = "",
    var status: String = "",
    var statusTime: String = "",
    var pauseTimeDiff: Long = 0,
    var attachAction: String = "",
    var customTwoShort: String? = "",
    var customThreeShort: String? = "",
    var customFourShort: String? = "",
    var customFiveShort: String? = "",
    var tableType: String = "",
    var tableSort: String = "",
    var orderRule: String = "",
    var tenantId: String = "",
    var remarks: String = "",
    var alerted: String? = "",
    var hasten: String? = "",
    var tableHasten: String = "",
    var peopleNum: String = "",
    var addMealSign: String = "",
    var endTime: String? = null,
    var endTimeShort: String? = null
) {
    // Display-only value, not persisted by Room.
    @Ignore
    var showTime: String? = "00:00"
}
