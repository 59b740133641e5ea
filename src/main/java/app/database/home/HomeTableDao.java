/*
 * Holds the database and the insertion adapter that HomeTableInsertCallable uses to write batches
 * inside a transaction. The constructor also builds the delete, update and status statements.
 */
package app.database.home;

import androidx.room.RoomDatabase;

import com.drataza.phone.database.AppDatabase;

public final class HomeTableDao {
  public HomeTableDao(AppDatabase database) {
    super();
    this.database = database;
    this.insertionAdapter = new HomeTableInsertionAdapter(database);
    new HomeTableDeletionOrUpdateAdapter(database, 0);
    new HomeTableDeletionOrUpdateAdapter(database, 1);
    new HomeTableStatusStatement(database, 0);
    new HomeTableStatusStatement(database, 1);
  }

  public final RoomDatabase database;

  public final HomeTableInsertionAdapter insertionAdapter;

}
