/*
 * Stores and loads MealTimeEntity rows through the RoomDatabase passed in, with prepared insert,
 * delete-by-id and delete-all statements built once in the constructor. Each write wraps its
 * statement in a transaction that is marked successful only after the statement finishes, and it
 * ends the transaction in finally so a failure rolls the whole call back. Both read methods map
 * every row of the same SELECT into new entities by column name. Unlike the BusinessAreaEntity
 * table, the key here is a primitive id, and an id of 0 is turned into NULL on insert.
 */
package com.talnelio.customer.db.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.talnelio.customer.db.room.entity.MealTimeEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class MealTimeDao_Impl implements MealTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMealTimeEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMealTimeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MealTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMealTimeEntity = new EntityInsertionAdapter<MealTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and leaves any other id unchanged: 0 is
        // stored as NULL and 7 as 7. If id is the table's integer primary key, SQLite assigns the
        // next rowid for the NULL. OR ABORT makes a conflict, such as a duplicate id, throw.
        return "INSERT OR ABORT INTO `MealTimeEntity`(`id`,`CloudId`,`Name`,`StartTime`,`EndTime`,`DeliveryStartTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealTimeEntity value) {
        // id and CloudId are bound directly as longs with no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCloudId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        // The value from getDdeliveryStartTime fills column 6, DeliveryStartTime. Each string
        // field binds NULL when it is null.
        if (value.getDdeliveryStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDdeliveryStartTime());
        }
      }
    };
    this.__deletionAdapterOfMealTimeEntity = new EntityDeletionOrUpdateAdapter<MealTimeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MealTimeEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealTimeEntity value) {
        // The delete binds id as it is, with no nullif. An entity still holding id 0 therefore
        // matches only a row whose id is 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MealTimeEntity";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MealTimeEntity m) {
    // Returns the row id SQLite gives the new row. Nothing here writes that id back into m, so an
    // entity inserted with id 0 keeps 0.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMealTimeEntity.insertAndReturnId(m);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MealTimeEntity> m) {
    // The whole list shares one transaction. A conflict on any entity rolls back the inserts
    // already made for earlier entities in the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMealTimeEntity.insert(m);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<MealTimeEntity> m) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per entity and adds up the rows each one removed. For
      // example, three entities of which two exist give 2.
      _total += __deletionAdapterOfMealTimeEntity.handleMultiple(m);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MealTimeEntity m) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfMealTimeEntity.handle(m);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it is returned for reuse even on failure. The result is the count of rows
    // deleted, 0 for an empty table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<MealTimeEntity> getAll() {
    final String _sql = "SELECT * FROM MealTimeEntity";
    // The query takes no bind arguments. The pooled query object is released after the cursor is
    // closed, in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so table column order does not matter. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCloudId = _cursor.getColumnIndexOrThrow("CloudId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("StartTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("EndTime");
      final int _cursorIndexOfDdeliveryStartTime = _cursor.getColumnIndexOrThrow("DeliveryStartTime");
      final List<MealTimeEntity> _result = new ArrayList<MealTimeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MealTimeEntity _item;
        _item = new MealTimeEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCloudId;
        _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
        _item.setCloudId(_tmpCloudId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpDdeliveryStartTime;
        _tmpDdeliveryStartTime = _cursor.getString(_cursorIndexOfDdeliveryStartTime);
        // The DeliveryStartTime column reaches the entity through setDdeliveryStartTime, matching
        // the getter used when binding.
        _item.setDdeliveryStartTime(_tmpDdeliveryStartTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MealTimeEntity> getrxall() {
    // Uses the same query and row mapping as getAll. Keep the two in step when changing either
    // one.
    final String _sql = "SELECT * FROM MealTimeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCloudId = _cursor.getColumnIndexOrThrow("CloudId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("StartTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("EndTime");
      final int _cursorIndexOfDdeliveryStartTime = _cursor.getColumnIndexOrThrow("DeliveryStartTime");
      final List<MealTimeEntity> _result = new ArrayList<MealTimeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MealTimeEntity _item;
        _item = new MealTimeEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCloudId;
        _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
        _item.setCloudId(_tmpCloudId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpDdeliveryStartTime;
        _tmpDdeliveryStartTime = _cursor.getString(_cursorIndexOfDdeliveryStartTime);
        _item.setDdeliveryStartTime(_tmpDdeliveryStartTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
