/*
 * Declares the app's Room database at schema version 1, with a single home-table entity and its
 * DAO. Building or fetching the database is handed to one shared provider object.
 */
package com.drataza.phone.database

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.drataza.phone.data.HomeTableEntity
import app.database.home.AppDatabaseProvider
import app.database.home.HomeTableDao

@Database(entities = [HomeTableEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getHomeDao(): HomeTableDao

    companion object {
        @JvmField
        val migrations = arrayOf<Migration>()

        /**
         * This is created once with the companion, so every getInstance call goes through the same
         * provider.
         */
        private val provider = AppDatabaseProvider()

        @JvmField
        @Volatile
        var instance: AppDatabase? = null

        /** Builds the shared database at start; later calls get the same one. */
        fun init(context: Context) {
            getInstance(context)
        }

        fun getInstance(context: Context): AppDatabase = provider.getDatabase(context)
    }
}
