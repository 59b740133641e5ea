/*
 * Defines the Room schema for the single `home_tables` table and runs the database lifecycle hooks
 * around it. Room calls createAllTables on a new file and dropAllTables during a destructive
 * migration. It calls onOpen once a connection is ready and onValidateSchema to compare the table
 * on disk with the expected layout. The create, drop and open hooks do their own work first and
 * then forward to the callbacks registered on the shared database object. The column list must
 * agree across the CREATE statement, the validation map and the bind positions in the insertion
 * and update adapters.
 */
package app.database.home;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.drataza.phone.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
  public AppDatabaseOpenHelperDelegate(AppDatabase_Impl database_Impl) {
    // Schema version 1 is what RoomOpenHelper compares with the file's stored version to decide
    // between creating, opening and migrating.
    super(1);
    this.database = database_Impl;
  }

  /**
   * The generated database whose callback lists and connection these hooks read and set.
   */
  public final AppDatabase_Impl database;

  @Override
  public final void createAllTables(SupportSQLiteDatabase db) {
    // Only pauseTimeDiff is INTEGER, and eight columns are nullable: the four custom*Short,
    // alerted, hasten, endTime and endTimeShort. The nullability here must match
    // onValidateSchema's notNull flags, or validation fails on the next open.
    db.execSQL("CREATE TABLE IF NOT EXISTS `home_tables` (`id` TEXT NOT NULL, `guestTableNum` TEXT NOT NULL, `guestTableName` TEXT NOT NULL, `cashTableName` TEXT NOT NULL, `startTime` TEXT NOT NULL, `status` TEXT NOT NULL, `statusTime` TEXT NOT NULL, `pauseTimeDiff` INTEGER NOT NULL, `attachAction` TEXT NOT NULL, `customTwoShort` TEXT, `customThreeShort` TEXT, `customFourShort` TEXT, `customFiveShort` TEXT, `tableType` TEXT NOT NULL, `tableSort` TEXT NOT NULL, `orderRule` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `remarks` TEXT NOT NULL, `alerted` TEXT, `hasten` TEXT, `tableHasten` TEXT NOT NULL, `peopleNum` TEXT NOT NULL, `addMealSign` TEXT NOT NULL, `endTime` TEXT, `endTimeShort` TEXT, PRIMARY KEY(`id`))");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_home_tables_tenantId` ON `home_tables` (`tenantId`)");
    // Room stores the schema identity hash in its master table and compares it on later opens to
    // detect schema changes.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps the master table at one row, so running this again overwrites the
    // hash instead of failing on the primary key.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91f6672025945123b37f06455c14c091')");
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `home_tables`");
    {
      // Callbacks run after the table is gone. A null list means none are registered, and the loop
      // is skipped.
      List value = AppDatabase_Impl.getCallbacksForDrop(this.database);
      if(value != null) {
        for(RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) value) {
          callback.onDestructiveMigration(db);
        }
      }
    }
  }

  @Override
  public final void onCreate(SupportSQLiteDatabase db) {
    // Runs only after createAllTables has built a fresh file, so callbacks can seed data into
    // existing tables.
    List value = AppDatabase_Impl.getCallbacksForCreate(this.database);
    if(value != null) {
      for(RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) value) {
        callback.onCreate(db);
      }
    }
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase db) {
    // The connection is attached and invalidation tracking is set up before any callback runs, so
    // a callback that queries or observes the database finds it ready.
    AppDatabase_Impl.setDatabase(this.database, db);
    this.database.internalInitInvalidationTracker(db);
    {
      List value = AppDatabase_Impl.getCallbacksForOpen(this.database);
      if(value != null) {
        for(RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) value) {
          callback.onOpen(db);
        }
      }
    }
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase db) {
    // Room's own trigger cleanup runs before any migration step touches the tables.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public final void onPostMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // Capacity 25 equals the column count. The Column arguments are name, SQL type, notNull,
    // primary key position and default value; only id has position 1, and every default is null.
    final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(25);
    columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("guestTableNum", new TableInfo.Column("guestTableNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("guestTableName", new TableInfo.Column("guestTableName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("cashTableName", new TableInfo.Column("cashTableName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("statusTime", new TableInfo.Column("statusTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("pauseTimeDiff", new TableInfo.Column("pauseTimeDiff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("attachAction", new TableInfo.Column("attachAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("customTwoShort", new TableInfo.Column("customTwoShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("customThreeShort", new TableInfo.Column("customThreeShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("customFourShort", new TableInfo.Column("customFourShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("customFiveShort", new TableInfo.Column("customFiveShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("tableType", new TableInfo.Column("tableType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("tableSort", new TableInfo.Column("tableSort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("orderRule", new TableInfo.Column("orderRule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("alerted", new TableInfo.Column("alerted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("hasten", new TableInfo.Column("hasten", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("tableHasten", new TableInfo.Column("tableHasten", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("peopleNum", new TableInfo.Column("peopleNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("addMealSign", new TableInfo.Column("addMealSign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("endTimeShort", new TableInfo.Column("endTimeShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // There are no foreign keys. The single non-unique ascending index on tenantId mirrors the
    // CREATE INDEX statement, and a difference in either would fail the comparison.
    final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(1);
    indices.add(new TableInfo.Index("index_home_tables_tenantId", false, Arrays.<String>asList("tenantId"), Arrays.<String>asList("ASC")));
    final TableInfo _infoHomeTables = new TableInfo("home_tables", columns, foreignKeys, indices);
    // The actual layout is read from the open database and compared by columns, foreign keys and
    // indices.
    final TableInfo _existingHomeTables = TableInfo.read(db, "home_tables");
    if (! _infoHomeTables.equals(_existingHomeTables)) {
      // A false result carries both layouts in the message, and Room reports it as a failed
      // migration instead of opening the database.
      return new RoomOpenHelper.ValidationResult(false, "home_tables(com.drataza.phone.data.HomeTableEntity).\n"
              + " Expected:\n" + _infoHomeTables + "\n"
              + " Found:\n" + _existingHomeTables);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
