package com.drataza.phone.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.drataza.phone.data.HomeTableEntity
import app.database.home.HomeTableDao

/**
 * Raising version requires a matching schema change, with entries added to migrations.
 */
@Database(entities = [HomeTableEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getHomeDao(): HomeTableDao

    companion object {
        private val migrations = arrayOf<Migration>()

        /**
         * Volatile makes a write to instance visible to other threads at once.
         */
        @Volatile
        private var instance: AppDatabase? = null
    }
}
