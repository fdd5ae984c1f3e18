/*
 * Reads and writes rows of the SubzoneEntity table through the RoomDatabase passed to the
 * constructor. Inserts and deletes use reusable statements that are built once in the constructor
 * and bound from an entity's getters and its public Latlng field. Each write method runs inside
 * its own transaction, which is marked successful only after the statement returns, so an
 * exception rolls it back. The three read methods run a query without a transaction and copy every
 * cursor row into a new SubzoneEntity, closing the cursor and releasing the query in a finally
 * block.
 */
package com.talnelio.customer.db.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.talnelio.customer.db.room.entity.SubzoneEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SubzoneEntityDao_Impl implements SubzoneEntityDao {
  /**
   * Database that every statement and transaction goes through; the adapters below are also built
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Shared insert statement reused by both insert overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubzoneEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSubzoneEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds the three statements up front; each holds only SQL and binding code, so the same
   * instances serve every later call.
   */
  public SubzoneEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubzoneEntity = new EntityInsertionAdapter<SubzoneEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row whose LocalId already exists fail with a constraint exception; the
        // calling insert method then ends its transaction without marking it successful, so
        // nothing is kept.
        return "INSERT OR ABORT INTO `SubzoneEntity`(`LocalId`,`CloudId`,`BusinessZoneId`,`Name`,`Latlng`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubzoneEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        // CloudId and BusinessZoneId are primitive longs, so they need no null check and are never
        // bound as NULL.
        stmt.bindLong(2, value.getCloudId());
        stmt.bindLong(3, value.getBusinessZoneId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Latlng is read as a public field rather than through its getter.
        if (value.Latlng == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Latlng);
        }
      }
    };
    this.__deletionAdapterOfSubzoneEntity = new EntityDeletionOrUpdateAdapter<SubzoneEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubzoneEntity` WHERE `LocalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubzoneEntity value) {
        // A null LocalId binds NULL, and LocalId = NULL matches no row, so deleting an entity that
        // was never saved removes nothing and counts 0.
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
        // Has no WHERE clause, so executing it empties the whole table.
        final String _query = "DELETE FROM SubzoneEntity";
        return _query;
      }
    };
  }

  @Override
  public long insert(SubzoneEntity subzoneEntity) {
    __db.beginTransaction();
    try {
      // Returns the row id of the new row: the key SQLite picked when LocalId was null, or the
      // given LocalId otherwise.
      long _result = __insertionAdapterOfSubzoneEntity.insertAndReturnId(subzoneEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<SubzoneEntity> subzoneEntityList) {
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so if any row fails with a conflict the whole list
      // is rolled back and none is kept.
      __insertionAdapterOfSubzoneEntity.insert(subzoneEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(List<SubzoneEntity> subzoneEntityList) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows each entity's delete affected; for example, three saved
      // entities plus one with a null LocalId give 3.
      _total += __deletionAdapterOfSubzoneEntity.handleMultiple(subzoneEntityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(SubzoneEntity subzoneEntity) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The result is 1 when a row with that LocalId existed and 0 otherwise, since LocalId is the
      // primary key.
      _total += __deletionAdapterOfSubzoneEntity.handle(subzoneEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete() {
    // The statement is taken from the shared holder before the transaction and given back in
    // finally after it ends, so it can be reused even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<SubzoneEntity> getAll() {
    final String _sql = "SELECT * FROM SubzoneEntity";
    // The query takes no bind arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are found once by name before the loop; a missing column throws before
      // any row is read.
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("LocalId");
      final int _cursorIndexOfCloudId = _cursor.getColumnIndexOrThrow("CloudId");
      final int _cursorIndexOfBusinessZoneId = _cursor.getColumnIndexOrThrow("BusinessZoneId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("Latlng");
      // Sized to the row count so the list need not grow while it fills.
      final List<SubzoneEntity> _result = new ArrayList<SubzoneEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubzoneEntity _item;
        _item = new SubzoneEntity();
        final Long _tmpLocalId;
        // LocalId is nullable, so a NULL column is kept as null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final long _tmpCloudId;
        _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
        _item.setCloudId(_tmpCloudId);
        final long _tmpBusinessZoneId;
        _tmpBusinessZoneId = _cursor.getLong(_cursorIndexOfBusinessZoneId);
        _item.setBusinessZoneId(_tmpBusinessZoneId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLatlng;
        _tmpLatlng = _cursor.getString(_cursorIndexOfLatlng);
        // Latlng gets no setter call here; the public field is assigned directly.
        _item.Latlng = _tmpLatlng;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubzoneEntity> getAllByDivisionId(Long intPer) {
    // Only rows whose BusinessZoneId equals the argument are returned.
    final String _sql = "SELECT * FROM SubzoneEntity where BusinessZoneId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and BusinessZoneId = NULL matches no row, so the result is an
    // empty list.
    if (intPer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, intPer);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("LocalId");
      final int _cursorIndexOfCloudId = _cursor.getColumnIndexOrThrow("CloudId");
      final int _cursorIndexOfBusinessZoneId = _cursor.getColumnIndexOrThrow("BusinessZoneId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("Latlng");
      final List<SubzoneEntity> _result = new ArrayList<SubzoneEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubzoneEntity _item;
        _item = new SubzoneEntity();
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
        final long _tmpBusinessZoneId;
        _tmpBusinessZoneId = _cursor.getLong(_cursorIndexOfBusinessZoneId);
        _item.setBusinessZoneId(_tmpBusinessZoneId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLatlng;
        _tmpLatlng = _cursor.getString(_cursorIndexOfLatlng);
        _item.Latlng = _tmpLatlng;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query and row mapping as getAll, returning the same rows in the same way; a change to one
   * does not carry over to the other.
   */
  @Override
  public List<SubzoneEntity> getrxall() {
    final String _sql = "SELECT * FROM SubzoneEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("LocalId");
      final int _cursorIndexOfCloudId = _cursor.getColumnIndexOrThrow("CloudId");
      final int _cursorIndexOfBusinessZoneId = _cursor.getColumnIndexOrThrow("BusinessZoneId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("Latlng");
      final List<SubzoneEntity> _result = new ArrayList<SubzoneEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubzoneEntity _item;
        _item = new SubzoneEntity();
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
        final long _tmpBusinessZoneId;
        _tmpBusinessZoneId = _cursor.getLong(_cursorIndexOfBusinessZoneId);
        _item.setBusinessZoneId(_tmpBusinessZoneId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLatlng;
        _tmpLatlng = _cursor.getString(_cursorIndexOfLatlng);
        _item.Latlng = _tmpLatlng;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
