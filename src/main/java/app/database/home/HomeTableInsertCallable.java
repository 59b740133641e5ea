/*
 * Inserts a list of home table rows in one transaction when called, and returns Kotlin's Unit for
 * callers that expect it.
 */
package app.database.home;

import androidx.room.RoomDatabase;

import com.drataza.phone.data.HomeTableEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HomeTableInsertCallable implements Callable {
  public final HomeTableDao dao;
  public final List<HomeTableEntity> entities;

  public HomeTableInsertCallable(HomeTableDao dao, List<HomeTableEntity> entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public final Object call() {
      HomeTableDao dao = this.dao;
      RoomDatabase database = dao.database;
      database.beginTransaction();
      try {
          dao.insertionAdapter.insert(entities);
          // The transaction is marked successful only after every row is written. If insert
          // throws, endTransaction in finally rolls back the whole batch, and an empty list
          // commits with no changes.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
      } finally {
          database.endTransaction();
      }
  }
}
