/*
 * Backs the abstract database with concrete SQLite work. The open helper it builds creates the
 * five tables on first use, checks their live shape against the entity descriptions when the file
 * is opened, and drops them during a destructive migration. An invalidation tracker watches the
 * same five tables, and clearAllTables empties them in one transaction. Each DAO accessor builds
 * its implementation once and reuses it. The hash written into room_master_table at creation is
 * the same one handed to the open helper, which lets it tell whether the file on disk matches this
 * schema.
 */
package com.elmetia.android.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elmetia.android.data.local.dao.ComplaintDao;
import com.elmetia.android.data.local.dao.ComplaintDao_Impl;
import com.elmetia.android.data.local.dao.ReportDao;
import com.elmetia.android.data.local.dao.ReportDao_Impl;
import com.elmetia.android.vehicle.data.local.MakeModelDao;
import com.elmetia.android.vehicle.data.local.MakeModelDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO built under the lock in reportDao is seen fully constructed by threads that
  // read the field without the lock; the other two fields follow the same rule.
  private volatile ReportDao _reportDao;

  private volatile ComplaintDao _complaintDao;

  private volatile MakeModelDao _makeModelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The Delegate version 1 must match the @Database version; the two hash arguments after the
    // delegate are compared with the hash stored in the file when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Only permalink is NOT NULL, so every other report column may hold NULL; permalink is the
        // primary key, so a second row with the same permalink conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report` (`permalink` TEXT NOT NULL, `lockedSections` TEXT, `content` TEXT, `cached` INTEGER, `firstSeen` INTEGER, `lastSeen` INTEGER, `seen` INTEGER, `termsAccepted` INTEGER, PRIMARY KEY(`permalink`))");
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after rows are deleted;
        // permalink is required but not unique, so many complaints can share one permalink.
        db.execSQL("CREATE TABLE IF NOT EXISTS `complaint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `permalink` TEXT NOT NULL, `year` INTEGER, `make` TEXT, `model` TEXT, `component` TEXT, `crash` TEXT, `fire` TEXT, `manufacturer` TEXT, `summary` TEXT, `vin` TEXT, `productType` TEXT, `deathCount` INTEGER, `injuredCount` INTEGER, `odiNumber` INTEGER, `filed_date` TEXT, `filed_timesSeen` INTEGER, `filed_isBest` INTEGER, `incident_date` TEXT, `incident_timesSeen` INTEGER, `incident_isBest` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `make` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // make, model and trim take their ids from the caller, and model.makeId and trim.modelId
        // are plain columns with no foreign key, so deleting a parent row leaves its children in
        // place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `model` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `makeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trim` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `modelId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this row on later opens; the stored hash must equal the one passed to
        // RoomOpenHelper, or the open is treated as a schema mismatch. INSERT OR REPLACE keeps a
        // single row under the fixed key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5177c3e269a6a977a3ee0cb98b1817e4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs during a destructive migration; rows in all five tables are lost, and
        // createAllTables then rebuilds the empty tables.
        db.execSQL("DROP TABLE IF EXISTS `report`");
        db.execSQL("DROP TABLE IF EXISTS `complaint`");
        db.execSQL("DROP TABLE IF EXISTS `make`");
        db.execSQL("DROP TABLE IF EXISTS `model`");
        db.execSQL("DROP TABLE IF EXISTS `trim`");
        // Callbacks are told only after every drop has finished, so they see the emptied schema;
        // mCallbacks is null when none were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised, because the tracker works
        // through this connection; user callbacks run last, so they see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations run; the tables created here define no such
        // triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares each table as it stands in the file with what the entities describe.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column takes the name, the SQL type, a not-null flag, the position in the primary
        // key (0 when the column is not part of it), a default value and an origin. Here permalink
        // is the only not-null column, at key position 1, and the map size of 8 matches the eight
        // columns.
        final HashMap<String, TableInfo.Column> _columnsReport = new HashMap<String, TableInfo.Column>(8);
        _columnsReport.put("permalink", new TableInfo.Column("permalink", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("lockedSections", new TableInfo.Column("lockedSections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("cached", new TableInfo.Column("cached", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("firstSeen", new TableInfo.Column("firstSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("seen", new TableInfo.Column("seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("termsAccepted", new TableInfo.Column("termsAccepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReport = new TableInfo("report", _columnsReport, _foreignKeysReport, _indicesReport);
        // TableInfo.read inspects the table as it exists in the file, so the comparison covers its
        // real columns, foreign keys and indices.
        final TableInfo _existingReport = TableInfo.read(db, "report");
        // The first mismatch ends validation, so tables after report are not checked. A false
        // result makes the open fail, with the Expected/Found text for that one table.
        if (!_infoReport.equals(_existingReport)) {
          return new RoomOpenHelper.ValidationResult(false, "report(com.elmetia.android.data.local.entity.ReportEntity).\n"
                  + " Expected:\n" + _infoReport + "\n"
                  + " Found:\n" + _existingReport);
        }
        final HashMap<String, TableInfo.Column> _columnsComplaint = new HashMap<String, TableInfo.Column>(21);
        // The CREATE statement's INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL must read back as
        // INTEGER, not null, key position 1.
        _columnsComplaint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("permalink", new TableInfo.Column("permalink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("component", new TableInfo.Column("component", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("crash", new TableInfo.Column("crash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("fire", new TableInfo.Column("fire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("deathCount", new TableInfo.Column("deathCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("injuredCount", new TableInfo.Column("injuredCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("odiNumber", new TableInfo.Column("odiNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("filed_date", new TableInfo.Column("filed_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("filed_timesSeen", new TableInfo.Column("filed_timesSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("filed_isBest", new TableInfo.Column("filed_isBest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("incident_date", new TableInfo.Column("incident_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("incident_timesSeen", new TableInfo.Column("incident_timesSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComplaint.put("incident_isBest", new TableInfo.Column("incident_isBest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComplaint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComplaint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComplaint = new TableInfo("complaint", _columnsComplaint, _foreignKeysComplaint, _indicesComplaint);
        final TableInfo _existingComplaint = TableInfo.read(db, "complaint");
        if (!_infoComplaint.equals(_existingComplaint)) {
          return new RoomOpenHelper.ValidationResult(false, "complaint(com.elmetia.android.data.local.entity.ComplaintEntity).\n"
                  + " Expected:\n" + _infoComplaint + "\n"
                  + " Found:\n" + _existingComplaint);
        }
        final HashMap<String, TableInfo.Column> _columnsMake = new HashMap<String, TableInfo.Column>(2);
        // make expects exactly id at key position 1 and name, both not null; a make table whose
        // name column allows NULL fails here.
        _columnsMake.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMake.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMake = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMake = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMake = new TableInfo("make", _columnsMake, _foreignKeysMake, _indicesMake);
        final TableInfo _existingMake = TableInfo.read(db, "make");
        if (!_infoMake.equals(_existingMake)) {
          return new RoomOpenHelper.ValidationResult(false, "make(com.elmetia.android.vehicle.data.entities.MakeEntity).\n"
                  + " Expected:\n" + _infoMake + "\n"
                  + " Found:\n" + _existingMake);
        }
        final HashMap<String, TableInfo.Column> _columnsModel = new HashMap<String, TableInfo.Column>(3);
        _columnsModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel.put("makeId", new TableInfo.Column("makeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModel = new TableInfo("model", _columnsModel, _foreignKeysModel, _indicesModel);
        final TableInfo _existingModel = TableInfo.read(db, "model");
        if (!_infoModel.equals(_existingModel)) {
          return new RoomOpenHelper.ValidationResult(false, "model(com.elmetia.android.vehicle.data.entities.ModelEntity).\n"
                  + " Expected:\n" + _infoModel + "\n"
                  + " Found:\n" + _existingModel);
        }
        final HashMap<String, TableInfo.Column> _columnsTrim = new HashMap<String, TableInfo.Column>(3);
        _columnsTrim.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrim.put("modelId", new TableInfo.Column("modelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrim = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrim = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrim = new TableInfo("trim", _columnsTrim, _foreignKeysTrim, _indicesTrim);
        final TableInfo _existingTrim = TableInfo.read(db, "trim");
        if (!_infoTrim.equals(_existingTrim)) {
          return new RoomOpenHelper.ValidationResult(false, "trim(com.elmetia.android.vehicle.data.entities.TrimEntity).\n"
                  + " Expected:\n" + _infoTrim + "\n"
                  + " Found:\n" + _existingTrim);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5177c3e269a6a977a3ee0cb98b1817e4", "5177c3e269a6a977a3ee0cb98b1817e4");
    // The file name comes from the DatabaseConfiguration, and the callback built above lets the
    // helper create, migrate and validate; the factory in that configuration decides which SQLite
    // implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; the five names
    // listed are the tables whose writes are reported to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "report","complaint","make","model","trim");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if one delete
      // fails, none are; their order does not matter because no foreign keys link the tables.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `report`");
      _db.execSQL("DELETE FROM `complaint`");
      _db.execSQL("DELETE FROM `make`");
      _db.execSQL("DELETE FROM `model`");
      _db.execSQL("DELETE FROM `trim`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws, and it rolls back if
      // setTransactionSuccessful was never reached.
      super.endTransaction();
      // The FULL checkpoint writes the write-ahead log back into the main file before VACUUM
      // rewrites that file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer transaction around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the converter classes it needs, and Room checks them against the converters
    // given to the builder.
    _typeConvertersMap.put(ReportDao.class, ReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComplaintDao.class, ComplaintDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MakeModelDao.class, MakeModelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migrations are declared; getAutoMigrations likewise returns an empty
    // list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ReportDao reportDao() {
    // Once the DAO exists, this path returns it without taking the lock.
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO while this
        // one waited; without the second check, two instances could be created.
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  @Override
  public ComplaintDao complaintDao() {
    if (_complaintDao != null) {
      return _complaintDao;
    } else {
      synchronized(this) {
        if(_complaintDao == null) {
          _complaintDao = new ComplaintDao_Impl(this);
        }
        return _complaintDao;
      }
    }
  }

  @Override
  public MakeModelDao makeModelDao() {
    if (_makeModelDao != null) {
      return _makeModelDao;
    } else {
      synchronized(this) {
        if(_makeModelDao == null) {
          _makeModelDao = new MakeModelDao_Impl(this);
        }
        return _makeModelDao;
      }
    }
  }
}
