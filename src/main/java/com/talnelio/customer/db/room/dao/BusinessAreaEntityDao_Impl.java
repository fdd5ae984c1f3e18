/*
 * Stores and loads BusinessAreaEntity rows in SQLite through the RoomDatabase passed in. The
 * constructor prepares three statements: one insert adapter, one adapter that deletes by LocalId,
 * and one shared statement that deletes every row. Each write method opens a transaction and marks
 * it successful only after its statement finishes. It ends the transaction in a finally block, so
 * an exception rolls back every row touched by that call. The two read methods run the same SELECT
 * and copy each row into a new entity, looking columns up by name.
 */
package com.talnelio.customer.db.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.talnelio.customer.db.room.entity.BusinessAreaEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class BusinessAreaEntityDao_Impl implements BusinessAreaEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBusinessAreaEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBusinessAreaEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BusinessAreaEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessAreaEntity = new EntityInsertionAdapter<BusinessAreaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a LocalId already in the table, throw
        // instead of replacing or skipping the row. The surrounding transaction in insert is then
        // never marked successful, so it rolls back.
        return "INSERT OR ABORT INTO `BusinessAreaEntity`(`LocalId`,`CloudId`,`Name`,`ShortName`,`IsActive`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessAreaEntity value) {
        // LocalId is a nullable Long. Passing a null straight to bindLong would throw
        // NullPointerException on unboxing, so a null is bound as SQL NULL instead.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        stmt.bindLong(2, value.getCloudId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortName());
        }
        // IsActive is stored as an integer: true binds 1 and false binds 0.
        final int _tmp;
        _tmp = value.IsActive ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfBusinessAreaEntity = new EntityDeletionOrUpdateAdapter<BusinessAreaEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows match on LocalId alone. An entity with a null LocalId binds NULL, and "LocalId =
        // NULL" is never true in SQL, so it deletes nothing and counts 0.
        return "DELETE FROM `BusinessAreaEntity` WHERE `LocalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessAreaEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BusinessAreaEntity";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BusinessAreaEntity m) {
    // Returns the row id SQLite gives the new row. Nothing here writes that id back into m.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBusinessAreaEntity.insertAndReturnId(m);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<BusinessAreaEntity> m) {
    // One transaction covers the whole list. If the third of five entities conflicts, the first
    // two inserts are rolled back as well and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBusinessAreaEntity.insert(m);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<BusinessAreaEntity> m) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per entity and sums the changed-row counts. For
      // example, deleting a list of two entities where only one exists in the table returns 1.
      _total += __deletionAdapterOfBusinessAreaEntity.handleMultiple(m);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final BusinessAreaEntity m) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfBusinessAreaEntity.handle(m);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws. The result is the
    // number of rows removed, 0 on an empty table.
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
  public List<BusinessAreaEntity> getAll() {
    final String _sql = "SELECT * FROM BusinessAreaEntity";
    // The query takes zero bind arguments. The pooled query object is released only after the
    // cursor is closed, in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name, so the column order in the table does not matter. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("LocalId");
      final int _cursorIndexOfCloudId = _cursor.getColumnIndexOrThrow("CloudId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("ShortName");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      // The list is sized to the row count up front; an empty table returns an empty list, not
      // null.
      final List<BusinessAreaEntity> _result = new ArrayList<BusinessAreaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BusinessAreaEntity _item;
        _item = new BusinessAreaEntity();
        final Long _tmpLocalId;
        // The isNull check keeps a NULL LocalId as null rather than reading it as a number.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final long _tmpCloudId;
        _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
        _item.setCloudId(_tmpCloudId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpShortName;
        _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        _item.setShortName(_tmpShortName);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        // Any nonzero stored value reads back as true: 1 or 2 gives true, only 0 gives false.
        _tmpIsActive = _tmp != 0;
        _item.IsActive = _tmpIsActive;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BusinessAreaEntity> getrxall() {
    // Runs the same query and row mapping as getAll. A change to one must be copied to the other
    // for their results to stay identical.
    final String _sql = "SELECT * FROM BusinessAreaEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("LocalId");
      final int _cursorIndexOfCloudId = _cursor.getColumnIndexOrThrow("CloudId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("ShortName");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      final List<BusinessAreaEntity> _result = new ArrayList<BusinessAreaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BusinessAreaEntity _item;
        _item = new BusinessAreaEntity();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final long _tmpCloudId;
        _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
        _item.setCloudId(_tmpCloudId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpShortName;
        _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        _item.setShortName(_tmpShortName);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _item.IsActive = _tmpIsActive;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
