package com.drataza.phone.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.home.AppDatabaseOpenHelperDelegate;
import app.database.home.HomeTableDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (room-runtime 2.6.1), in the style of the generated code.
 * Room finds it by name (AppDatabase + "_Impl"). The open-helper delegate that creates and checks
 * the home_tables schema is AppDatabaseOpenHelperDelegate.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile HomeTableDao _homeTableDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenHelperDelegate(this), "91f6672025945123b37f06455c14c091", "91f6672025945123b37f06455c14c091");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_tables");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `home_tables`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomeTableDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public HomeTableDao getHomeDao() {
    if (_homeTableDao != null) {
      return _homeTableDao;
    } else {
      synchronized(this) {
        if(_homeTableDao == null) {
          _homeTableDao = new HomeTableDao(this);
        }
        return _homeTableDao;
      }
    }
  }

  // The open-helper delegate lives in another package, so it reaches these protected members of
  // RoomDatabase through the accessors below.
  @Override
  public void internalInitInvalidationTracker(@NonNull final SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  public static List<? extends RoomDatabase.Callback> getCallbacksForCreate(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacksForOpen(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacksForDrop(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static void setDatabase(AppDatabase_Impl database, SupportSQLiteDatabase db) {
    database.mDatabase = db;
  }
}
