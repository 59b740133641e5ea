/*
 * Lazily creates one process-wide AppDatabase and stores it in the static AppDatabase.instance
 * field, using double-checked locking on the AppDatabase class. Later calls return the cached
 * instance without locking.
 */
package app.database.home;

import android.content.Context;

import androidx.room.Room;

import com.drataza.phone.database.AppDatabase;

import java.util.Arrays;

public final class AppDatabaseProvider {
  public final AppDatabase getDatabase(Context context) {
      AppDatabase instance = AppDatabase.instance;
      if (instance == null) {
        synchronized (AppDatabase.class) {
          // The field is read again under the lock so that a thread that waited does not build a
          // second database.
          instance = AppDatabase.instance;
          if (instance == null) {
          // Build the shared database on first use; schema changes without a migration recreate it.
          instance = Room.databaseBuilder(context.getApplicationContext(),
                  AppDatabase.class, "acme_database")
                  .addMigrations(Arrays.copyOf(AppDatabase.migrations, AppDatabase.migrations.length))
                  .fallbackToDestructiveMigration()
                  .build();
          AppDatabase.instance = instance;
          }
        }
      }
      return instance;
  }
}
