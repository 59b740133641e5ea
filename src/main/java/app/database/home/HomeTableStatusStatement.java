/*
 * A reusable Room statement whose SQL is chosen by type. SharedSQLiteStatement compiles the query
 * once and hands out the same statement for later calls.
 */
package app.database.home;

import androidx.room.SharedSQLiteStatement;

import com.drataza.phone.database.AppDatabase;

// Type 0 clears the table; any other type updates one row's status.
public final class HomeTableStatusStatement extends SharedSQLiteStatement {
  public HomeTableStatusStatement(AppDatabase db, int i) {
    super(db);
    this.type = i;
  }

  public final int type;

  @Override
  public final String createQuery() {
    switch (type) {
      case 0:
        return "DELETE FROM home_tables";
      default:
        // Callers bind status at position 1, statusTime at 2 and the row id at 3. If the id does
        // not match any row, nothing changes.
        return "UPDATE home_tables SET status = ?, statusTime = ? WHERE id = ?";
    }
  }
}
