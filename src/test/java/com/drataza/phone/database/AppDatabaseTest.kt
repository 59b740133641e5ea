package com.drataza.phone.database

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AppDatabase.init builds the Room database (AppDatabase_Impl) with its home_tables table. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @Test
    fun initBuildsOneDatabaseWithHomeTables() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        AppDatabase.init(context)
        val database = AppDatabase.getInstance(context)
        assertSame(database, AppDatabase.getInstance(context))
        assertSame(database.getHomeDao(), database.getHomeDao())

        val db = database.openHelper.writableDatabase
        db.execSQL(
            "INSERT INTO home_tables (id, guestTableNum, guestTableName, cashTableName, startTime, status, statusTime, pauseTimeDiff, attachAction, tableType, tableSort, orderRule, tenantId, remarks, tableHasten, peopleNum, addMealSign) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>("101", "A01", "A01", "A01", "", "0", "", 0, "", "1", "1", "", "T001", "", "", "", "")
        )
        db.query("SELECT guestTableName FROM home_tables WHERE tenantId = ?", arrayOf<Any>("T001")).use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            assertEquals("A01", cursor.getString(0))
        }
        database.close()
        AppDatabase.instance = null
    }
}
