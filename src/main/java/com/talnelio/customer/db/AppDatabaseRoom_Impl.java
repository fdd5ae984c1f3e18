/*
 * Supplies the concrete database behind AppDatabaseRoom. It builds the SQLite open helper, answers
 * table creation, dropping and schema checks while the file opens, tracks the four tables for
 * change notifications, and hands out one DAO of each kind per instance. Room calls
 * createOpenHelper during setup. The delegate's callbacks then run when the file is first
 * accessed: createAllTables and onCreate for a new file, validateMigration after upgrades, and
 * onOpen on every open. The four DAO getters use this object as their shared lock and pass it to
 * each DAO they create.
 */
package com.talnelio.customer.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.talnelio.customer.db.room.dao.AddressDao;
import com.talnelio.customer.db.room.dao.AddressDao_Impl;
import com.talnelio.customer.db.room.dao.BusinessAreaEntityDao;
import com.talnelio.customer.db.room.dao.BusinessAreaEntityDao_Impl;
import com.talnelio.customer.db.room.dao.MealTimeDao;
import com.talnelio.customer.db.room.dao.MealTimeDao_Impl;
import com.talnelio.customer.db.room.dao.SubzoneEntityDao;
import com.talnelio.customer.db.room.dao.SubzoneEntityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Each DAO field is filled at most once, lazily, by its getter. RoomDatabase calls the two factory
 * methods during its own setup to create the open helper and the invalidation tracker.
 */
public class AppDatabaseRoom_Impl extends AppDatabaseRoom {
  /**
   * Volatile, so that the unlocked first read in businessAreaDao sees a fully built DAO published
   * by another thread; the same holds for the three fields below.
   */
  private volatile BusinessAreaEntityDao _businessAreaEntityDao;

  private volatile SubzoneEntityDao _subzoneEntityDao;

  private volatile AddressDao _addressDao;

  private volatile MealTimeDao _mealTimeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 5 must equal the @Database version. The first hash passed after the
    // delegate must equal the value written into room_master_table in createAllTables, because
    // RoomOpenHelper compares the two when the file opens and rejects a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names and types here must agree with validateMigration below. LocalId is a
        // nullable INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with a null LocalId lets SQLite
        // assign the next id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessAreaEntity` (`LocalId` INTEGER PRIMARY KEY AUTOINCREMENT, `CloudId` INTEGER NOT NULL, `Name` TEXT, `ShortName` TEXT, `IsActive` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubzoneEntity` (`LocalId` INTEGER PRIMARY KEY AUTOINCREMENT, `CloudId` INTEGER NOT NULL, `BusinessZoneId` INTEGER NOT NULL, `Name` TEXT, `Latlng` TEXT)");
        // Unlike the other tables, every AddressEntity column apart from the key is nullable,
        // including CloudId and both zone ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressEntity` (`LocalId` INTEGER PRIMARY KEY AUTOINCREMENT, `CloudId` INTEGER, `SubZoneId` INTEGER, `SubZoneName` TEXT, `BusinessZoneId` INTEGER, `BusinessZoneName` TEXT, `BusinessAreaName` TEXT, `Description` TEXT, `Latlng` TEXT, `AddressType` TEXT, `FlatNO` TEXT, `HouseNo` TEXT, `RoadNo` TEXT)");
        // MealTimeEntity's key is named id and is NOT NULL, which validateMigration mirrors with
        // notNull true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MealTimeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CloudId` INTEGER NOT NULL, `Name` TEXT, `StartTime` TEXT, `EndTime` TEXT, `DeliveryStartTime` TEXT)");
        // room_master_table keeps a single row at id 42. INSERT OR REPLACE overwrites that row,
        // rather than adding a second one, when this runs against a file that already has it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b624371b9da2732b6755b7a74350eb2f\")");
      }

      // Drops only the four entity tables and leaves room_master_table, whose row createAllTables
      // replaces when the tables are rebuilt.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BusinessAreaEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SubzoneEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AddressEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MealTimeEntity`");
      }

      // Runs only for a newly created file, after createAllTables, and forwards to any callbacks
      // added on the builder; the null check covers a builder that added none.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be assigned before the invalidation tracker is initialised and before the
      // callbacks run, so that both can issue statements on this connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations finish. It rebuilds the expected shape of each table, compares it
      // with what TableInfo.read finds in the file, and throws on the first table that differs, so
      // the database is never used with a mismatched schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBusinessAreaEntity = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are the name, the declared type, whether the column is NOT NULL, and
        // its primary-key position; 1 marks the single key column and 0 marks every other column.
        _columnsBusinessAreaEntity.put("LocalId", new TableInfo.Column("LocalId", "INTEGER", false, 1));
        _columnsBusinessAreaEntity.put("CloudId", new TableInfo.Column("CloudId", "INTEGER", true, 0));
        _columnsBusinessAreaEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsBusinessAreaEntity.put("ShortName", new TableInfo.Column("ShortName", "TEXT", false, 0));
        _columnsBusinessAreaEntity.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", true, 0));
        // Empty foreign-key and index sets mean the table in the file must also have none for
        // equals to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessAreaEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusinessAreaEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusinessAreaEntity = new TableInfo("BusinessAreaEntity", _columnsBusinessAreaEntity, _foreignKeysBusinessAreaEntity, _indicesBusinessAreaEntity);
        final TableInfo _existingBusinessAreaEntity = TableInfo.read(_db, "BusinessAreaEntity");
        if (! _infoBusinessAreaEntity.equals(_existingBusinessAreaEntity)) {
          throw new IllegalStateException("Migration didn't properly handle BusinessAreaEntity(com.talnelio.customer.db.room.entity.BusinessAreaEntity).\n"
                  + " Expected:\n" + _infoBusinessAreaEntity + "\n"
                  + " Found:\n" + _existingBusinessAreaEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSubzoneEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsSubzoneEntity.put("LocalId", new TableInfo.Column("LocalId", "INTEGER", false, 1));
        _columnsSubzoneEntity.put("CloudId", new TableInfo.Column("CloudId", "INTEGER", true, 0));
        _columnsSubzoneEntity.put("BusinessZoneId", new TableInfo.Column("BusinessZoneId", "INTEGER", true, 0));
        _columnsSubzoneEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsSubzoneEntity.put("Latlng", new TableInfo.Column("Latlng", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubzoneEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubzoneEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubzoneEntity = new TableInfo("SubzoneEntity", _columnsSubzoneEntity, _foreignKeysSubzoneEntity, _indicesSubzoneEntity);
        final TableInfo _existingSubzoneEntity = TableInfo.read(_db, "SubzoneEntity");
        if (! _infoSubzoneEntity.equals(_existingSubzoneEntity)) {
          throw new IllegalStateException("Migration didn't properly handle SubzoneEntity(com.talnelio.customer.db.room.entity.SubzoneEntity).\n"
                  + " Expected:\n" + _infoSubzoneEntity + "\n"
                  + " Found:\n" + _existingSubzoneEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAddressEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsAddressEntity.put("LocalId", new TableInfo.Column("LocalId", "INTEGER", false, 1));
        // Example: if a migration created AddressEntity.CloudId as INTEGER NOT NULL,
        // TableInfo.read reports notNull true against the false expected here, so equals fails and
        // the exception prints both shapes.
        _columnsAddressEntity.put("CloudId", new TableInfo.Column("CloudId", "INTEGER", false, 0));
        _columnsAddressEntity.put("SubZoneId", new TableInfo.Column("SubZoneId", "INTEGER", false, 0));
        _columnsAddressEntity.put("SubZoneName", new TableInfo.Column("SubZoneName", "TEXT", false, 0));
        _columnsAddressEntity.put("BusinessZoneId", new TableInfo.Column("BusinessZoneId", "INTEGER", false, 0));
        _columnsAddressEntity.put("BusinessZoneName", new TableInfo.Column("BusinessZoneName", "TEXT", false, 0));
        _columnsAddressEntity.put("BusinessAreaName", new TableInfo.Column("BusinessAreaName", "TEXT", false, 0));
        _columnsAddressEntity.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        _columnsAddressEntity.put("Latlng", new TableInfo.Column("Latlng", "TEXT", false, 0));
        _columnsAddressEntity.put("AddressType", new TableInfo.Column("AddressType", "TEXT", false, 0));
        _columnsAddressEntity.put("FlatNO", new TableInfo.Column("FlatNO", "TEXT", false, 0));
        _columnsAddressEntity.put("HouseNo", new TableInfo.Column("HouseNo", "TEXT", false, 0));
        _columnsAddressEntity.put("RoadNo", new TableInfo.Column("RoadNo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressEntity = new TableInfo("AddressEntity", _columnsAddressEntity, _foreignKeysAddressEntity, _indicesAddressEntity);
        final TableInfo _existingAddressEntity = TableInfo.read(_db, "AddressEntity");
        if (! _infoAddressEntity.equals(_existingAddressEntity)) {
          throw new IllegalStateException("Migration didn't properly handle AddressEntity(com.talnelio.customer.db.room.entity.AddressEntity).\n"
                  + " Expected:\n" + _infoAddressEntity + "\n"
                  + " Found:\n" + _existingAddressEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMealTimeEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsMealTimeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMealTimeEntity.put("CloudId", new TableInfo.Column("CloudId", "INTEGER", true, 0));
        _columnsMealTimeEntity.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsMealTimeEntity.put("StartTime", new TableInfo.Column("StartTime", "TEXT", false, 0));
        _columnsMealTimeEntity.put("EndTime", new TableInfo.Column("EndTime", "TEXT", false, 0));
        _columnsMealTimeEntity.put("DeliveryStartTime", new TableInfo.Column("DeliveryStartTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMealTimeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMealTimeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMealTimeEntity = new TableInfo("MealTimeEntity", _columnsMealTimeEntity, _foreignKeysMealTimeEntity, _indicesMealTimeEntity);
        final TableInfo _existingMealTimeEntity = TableInfo.read(_db, "MealTimeEntity");
        if (! _infoMealTimeEntity.equals(_existingMealTimeEntity)) {
          throw new IllegalStateException("Migration didn't properly handle MealTimeEntity(com.talnelio.customer.db.room.entity.MealTimeEntity).\n"
                  + " Expected:\n" + _infoMealTimeEntity + "\n"
                  + " Found:\n" + _existingMealTimeEntity);
        }
      }
    }, "b624371b9da2732b6755b7a74350eb2f", "e5dbea04cb0caebe4edbb8b4249c7399");
    // Passes the database name and the callback built above to whatever helper factory the
    // configuration carries, and returns that factory's helper unchanged.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table whose changes observers can be told about; a new entity table needs its name
   * added here as well as in the statements above.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "BusinessAreaEntity","SubzoneEntity","AddressEntity","MealTimeEntity");
  }

  /**
   * Empties every table in one transaction and then reclaims file space. The thread check runs
   * before the database is touched.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // No foreign keys are declared (see the empty sets in validateMigration), so these deletes
      // can run in any order.
      _db.execSQL("DELETE FROM `BusinessAreaEntity`");
      _db.execSQL("DELETE FROM `SubzoneEntity`");
      _db.execSQL("DELETE FROM `AddressEntity`");
      _db.execSQL("DELETE FROM `MealTimeEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, the WAL checkpoint moves committed pages into the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite refuses VACUUM
      // inside one; when this call is nested in a caller's transaction, the file is not compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read serves every call after the first, and the re-check
   * inside synchronized(this) stops two racing threads from building two DAOs. The other three
   * getters follow the same pattern.
   */
  @Override
  public BusinessAreaEntityDao businessAreaDao() {
    if (_businessAreaEntityDao != null) {
      return _businessAreaEntityDao;
    } else {
      synchronized(this) {
        if(_businessAreaEntityDao == null) {
          _businessAreaEntityDao = new BusinessAreaEntityDao_Impl(this);
        }
        return _businessAreaEntityDao;
      }
    }
  }

  @Override
  public SubzoneEntityDao subzoneEntityDao() {
    if (_subzoneEntityDao != null) {
      return _subzoneEntityDao;
    } else {
      synchronized(this) {
        if(_subzoneEntityDao == null) {
          _subzoneEntityDao = new SubzoneEntityDao_Impl(this);
        }
        return _subzoneEntityDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public MealTimeDao mealTimeDao() {
    if (_mealTimeDao != null) {
      return _mealTimeDao;
    } else {
      synchronized(this) {
        if(_mealTimeDao == null) {
          _mealTimeDao = new MealTimeDao_Impl(this);
        }
        return _mealTimeDao;
      }
    }
  }
}
