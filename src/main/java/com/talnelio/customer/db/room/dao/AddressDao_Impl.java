/*
 * Implements the address DAO on top of a RoomDatabase. Writes go through helper objects built once
 * in the constructor, while each read takes a pooled query per call and maps every cursor row into
 * an AddressEntity. Each write runs in its own transaction, which is marked successful only after
 * its statement returns, so an exception rolls back everything that call did. The insertion
 * adapter fills all thirteen columns, and the deletion adapter matches on LocalId alone. Two
 * shared statements serve the partial update and the full-table delete. Reads copy columns by
 * name, keep SQL NULLs as null, and give back their cursor and query in finally blocks.
 */
package com.talnelio.customer.db.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.talnelio.customer.db.room.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields use raw types, so passing AddressEntity values through them would otherwise
 * raise unchecked warnings.
 */
@SuppressWarnings("unchecked")
public class AddressDao_Impl implements AddressDao {
  /**
   * Database that every call runs against; each write opens and closes its own transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Reused by both insert overloads; its bind writes all thirteen columns in the order named by
   * its INSERT.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddressEntity;

  /**
   * Matches rows on LocalId only, so the other fields of a passed entity play no part in which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAddressEntity;

  /**
   * One UPDATE statement shared across calls; updateById borrows it with acquire and must hand it
   * back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  /**
   * Shared statement that empties the table; delete() borrows it and returns it the same way
   * updateById does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only wires the four helpers to the database; each helper supplies its SQL through createQuery.
   */
  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a constraint conflict such as a duplicate primary key throws
        // instead of replacing or skipping the row, and the caller's transaction is then rolled
        // back.
        return "INSERT OR ABORT INTO `AddressEntity`(`LocalId`,`CloudId`,`SubZoneId`,`SubZoneName`,`BusinessZoneId`,`BusinessZoneName`,`BusinessAreaName`,`Description`,`Latlng`,`AddressType`,`FlatNO`,`HouseNo`,`RoadNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column list in createQuery, so adding or
      // reordering a column means changing both places together.
      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        // Each field is checked before binding because bindLong cannot take a null Long and
        // bindString rejects null; bindNull stores SQL NULL in its place.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getCloudId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCloudId());
        }
        if (value.getSubZoneId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSubZoneId());
        }
        if (value.getSubZoneName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubZoneName());
        }
        if (value.getBusinessZoneId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBusinessZoneId());
        }
        if (value.getBusinessZoneName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBusinessZoneName());
        }
        if (value.getBusinessAreaName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBusinessAreaName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        // Latlng is stored as text exactly as the entity holds it; nothing here parses or checks
        // its format.
        if (value.getLatlng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatlng());
        }
        if (value.getAddressType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddressType());
        }
        if (value.getFlatNO() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFlatNO());
        }
        if (value.getHouseNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHouseNo());
        }
        if (value.getRoadNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRoadNo());
        }
      }
    };
    this.__deletionAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is bound, so an entity whose other fields differ from the stored row
        // still deletes that row.
        return "DELETE FROM `AddressEntity` WHERE `LocalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        // A null LocalId binds NULL, and LocalId = NULL is never true in SQL, so such an entity
        // deletes nothing and adds 0 to the count.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 are the SET values and placeholder 7 is the WHERE key, which is why
        // updateById binds its first parameter last.
        String _query = "UPDATE AddressEntity SET SubZoneId = ?, SubZoneName = ?, BusinessZoneId = ?, BusinessZoneName = ?,BusinessAreaName = ?, Description = ?  WHERE LocalId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed and no argument needs binding.
        String _query = "DELETE FROM AddressEntity";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id of the new row. On a constraint failure the exception skips
   * setTransactionSuccessful, so endTransaction rolls back.
   */
  @Override
  public long insert(AddressEntity card) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAddressEntity.insertAndReturnId(card);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in one transaction. If the third of five entities conflicts, the exception skips
   * setTransactionSuccessful, the two rows already written are rolled back too, and the table is
   * left unchanged.
   */
  @Override
  public void insert(List<AddressEntity> cards) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressEntity.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the LocalId delete once per entity and sums the rows each one removed. For
   * entities with ids 4, 4 and 9, where both ids exist, the total is 2, because the second id 4
   * finds nothing left.
   */
  @Override
  public int delete(List<AddressEntity> cards) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfAddressEntity.handleMultiple(cards);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Because the match is on the key column, the result is 1 when a row with this LocalId existed
   * and 0 otherwise.
   */
  @Override
  public int delete(AddressEntity card) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfAddressEntity.handle(card);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Parameter order differs from placeholder order: LocalId comes first here but binds at index 7.
   * For example, updateById(12L, 3L, "North", null, ...) sets SubZoneId 3, SubZoneName North and
   * BusinessZoneId NULL on row 12, returning 1, or 0 if there is no row 12.
   */
  @Override
  public int updateById(Long LocalId, Long subZoneId, String subZoneName, Long businesZoneId,
      String businessZoneName, String businessAreaName, String description) {
    // The statement is taken before the transaction starts and handed back in finally, after
    // endTransaction, so it is returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument writes NULL into its column rather than leaving the stored value
      // unchanged.
      if (subZoneId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, subZoneId);
      }
      _argIndex = 2;
      if (subZoneName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subZoneName);
      }
      _argIndex = 3;
      if (businesZoneId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, businesZoneId);
      }
      _argIndex = 4;
      if (businessZoneName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, businessZoneName);
      }
      _argIndex = 5;
      if (businessAreaName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, businessAreaName);
      }
      _argIndex = 6;
      if (description == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, description);
      }
      _argIndex = 7;
      // A null LocalId makes the WHERE clause match no row, so the call changes nothing and
      // returns 0.
      if (LocalId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, LocalId);
      }
      // executeUpdateDelete gives the number of rows changed, and that count becomes the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateById.release(_stmt);
    }
  }

  /**
   * Returns how many rows were removed, 0 on an empty table. Like the other writes it runs in a
   * transaction, so a failure rolls back.
   */
  @Override
  public int delete() {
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

  /**
   * Reads run without a transaction. The query is taken from Room's pool with zero arguments and
   * returned by release in finally.
   */
  @Override
  public List<AddressEntity> getAll() {
    final String _sql = "SELECT * FROM AddressEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow raises
      // IllegalArgumentException if the result set lacks a column.
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("LocalId");
      final int _cursorIndexOfCloudId = _cursor.getColumnIndexOrThrow("CloudId");
      final int _cursorIndexOfSubZoneId = _cursor.getColumnIndexOrThrow("SubZoneId");
      final int _cursorIndexOfSubZoneName = _cursor.getColumnIndexOrThrow("SubZoneName");
      final int _cursorIndexOfBusinessZoneId = _cursor.getColumnIndexOrThrow("BusinessZoneId");
      final int _cursorIndexOfBusinessZoneName = _cursor.getColumnIndexOrThrow("BusinessZoneName");
      final int _cursorIndexOfBusinessAreaName = _cursor.getColumnIndexOrThrow("BusinessAreaName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("Latlng");
      final int _cursorIndexOfAddressType = _cursor.getColumnIndexOrThrow("AddressType");
      final int _cursorIndexOfFlatNO = _cursor.getColumnIndexOrThrow("FlatNO");
      final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("HouseNo");
      final int _cursorIndexOfRoadNo = _cursor.getColumnIndexOrThrow("RoadNo");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final AddressEntity _item;
        _item = new AddressEntity();
        final Long _tmpLocalId;
        // getLong returns 0 for a NULL column, so isNull is checked first to keep a missing id as
        // null rather than 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpCloudId;
        if (_cursor.isNull(_cursorIndexOfCloudId)) {
          _tmpCloudId = null;
        } else {
          _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
        }
        _item.setCloudId(_tmpCloudId);
        final Long _tmpSubZoneId;
        if (_cursor.isNull(_cursorIndexOfSubZoneId)) {
          _tmpSubZoneId = null;
        } else {
          _tmpSubZoneId = _cursor.getLong(_cursorIndexOfSubZoneId);
        }
        _item.setSubZoneId(_tmpSubZoneId);
        final String _tmpSubZoneName;
        // Text columns need no isNull check because getString already yields null for NULL.
        _tmpSubZoneName = _cursor.getString(_cursorIndexOfSubZoneName);
        _item.setSubZoneName(_tmpSubZoneName);
        final Long _tmpBusinessZoneId;
        if (_cursor.isNull(_cursorIndexOfBusinessZoneId)) {
          _tmpBusinessZoneId = null;
        } else {
          _tmpBusinessZoneId = _cursor.getLong(_cursorIndexOfBusinessZoneId);
        }
        _item.setBusinessZoneId(_tmpBusinessZoneId);
        final String _tmpBusinessZoneName;
        _tmpBusinessZoneName = _cursor.getString(_cursorIndexOfBusinessZoneName);
        _item.setBusinessZoneName(_tmpBusinessZoneName);
        final String _tmpBusinessAreaName;
        _tmpBusinessAreaName = _cursor.getString(_cursorIndexOfBusinessAreaName);
        _item.setBusinessAreaName(_tmpBusinessAreaName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpLatlng;
        _tmpLatlng = _cursor.getString(_cursorIndexOfLatlng);
        _item.setLatlng(_tmpLatlng);
        final String _tmpAddressType;
        _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
        _item.setAddressType(_tmpAddressType);
        final String _tmpFlatNO;
        _tmpFlatNO = _cursor.getString(_cursorIndexOfFlatNO);
        _item.setFlatNO(_tmpFlatNO);
        final String _tmpHouseNo;
        _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
        _item.setHouseNo(_tmpHouseNo);
        final String _tmpRoadNo;
        _tmpRoadNo = _cursor.getString(_cursorIndexOfRoadNo);
        _item.setRoadNo(_tmpRoadNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on CloudId, not on the LocalId key; SQLite matches column names without regard to
   * case, so cloudId finds CloudId. A null argument binds NULL, which matches no row, so
   * getAddressById(null) returns null.
   */
  @Override
  public AddressEntity getAddressById(Long cloudId) {
    final String _sql = "SELECT * FROM AddressEntity where cloudId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cloudId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cloudId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("LocalId");
      final int _cursorIndexOfCloudId = _cursor.getColumnIndexOrThrow("CloudId");
      final int _cursorIndexOfSubZoneId = _cursor.getColumnIndexOrThrow("SubZoneId");
      final int _cursorIndexOfSubZoneName = _cursor.getColumnIndexOrThrow("SubZoneName");
      final int _cursorIndexOfBusinessZoneId = _cursor.getColumnIndexOrThrow("BusinessZoneId");
      final int _cursorIndexOfBusinessZoneName = _cursor.getColumnIndexOrThrow("BusinessZoneName");
      final int _cursorIndexOfBusinessAreaName = _cursor.getColumnIndexOrThrow("BusinessAreaName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("Latlng");
      final int _cursorIndexOfAddressType = _cursor.getColumnIndexOrThrow("AddressType");
      final int _cursorIndexOfFlatNO = _cursor.getColumnIndexOrThrow("FlatNO");
      final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("HouseNo");
      final int _cursorIndexOfRoadNo = _cursor.getColumnIndexOrThrow("RoadNo");
      final AddressEntity _result;
      // Only the first row is mapped. If several rows share a CloudId, which one comes back is not
      // fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new AddressEntity();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final Long _tmpCloudId;
        if (_cursor.isNull(_cursorIndexOfCloudId)) {
          _tmpCloudId = null;
        } else {
          _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
        }
        _result.setCloudId(_tmpCloudId);
        final Long _tmpSubZoneId;
        if (_cursor.isNull(_cursorIndexOfSubZoneId)) {
          _tmpSubZoneId = null;
        } else {
          _tmpSubZoneId = _cursor.getLong(_cursorIndexOfSubZoneId);
        }
        _result.setSubZoneId(_tmpSubZoneId);
        final String _tmpSubZoneName;
        _tmpSubZoneName = _cursor.getString(_cursorIndexOfSubZoneName);
        _result.setSubZoneName(_tmpSubZoneName);
        final Long _tmpBusinessZoneId;
        if (_cursor.isNull(_cursorIndexOfBusinessZoneId)) {
          _tmpBusinessZoneId = null;
        } else {
          _tmpBusinessZoneId = _cursor.getLong(_cursorIndexOfBusinessZoneId);
        }
        _result.setBusinessZoneId(_tmpBusinessZoneId);
        final String _tmpBusinessZoneName;
        _tmpBusinessZoneName = _cursor.getString(_cursorIndexOfBusinessZoneName);
        _result.setBusinessZoneName(_tmpBusinessZoneName);
        final String _tmpBusinessAreaName;
        _tmpBusinessAreaName = _cursor.getString(_cursorIndexOfBusinessAreaName);
        _result.setBusinessAreaName(_tmpBusinessAreaName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpLatlng;
        _tmpLatlng = _cursor.getString(_cursorIndexOfLatlng);
        _result.setLatlng(_tmpLatlng);
        final String _tmpAddressType;
        _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
        _result.setAddressType(_tmpAddressType);
        final String _tmpFlatNO;
        _tmpFlatNO = _cursor.getString(_cursorIndexOfFlatNO);
        _result.setFlatNO(_tmpFlatNO);
        final String _tmpHouseNo;
        _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
        _result.setHouseNo(_tmpHouseNo);
        final String _tmpRoadNo;
        _tmpRoadNo = _cursor.getString(_cursorIndexOfRoadNo);
        _result.setRoadNo(_tmpRoadNo);
      } else {
        // No matching row yields null rather than an empty entity, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by the same key column that delete and updateById use, and returns null for an
   * unknown or null localId.
   */
  @Override
  public AddressEntity getAddressByLocalId(Long localId) {
    final String _sql = "SELECT * FROM AddressEntity where LocalId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("LocalId");
      final int _cursorIndexOfCloudId = _cursor.getColumnIndexOrThrow("CloudId");
      final int _cursorIndexOfSubZoneId = _cursor.getColumnIndexOrThrow("SubZoneId");
      final int _cursorIndexOfSubZoneName = _cursor.getColumnIndexOrThrow("SubZoneName");
      final int _cursorIndexOfBusinessZoneId = _cursor.getColumnIndexOrThrow("BusinessZoneId");
      final int _cursorIndexOfBusinessZoneName = _cursor.getColumnIndexOrThrow("BusinessZoneName");
      final int _cursorIndexOfBusinessAreaName = _cursor.getColumnIndexOrThrow("BusinessAreaName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("Latlng");
      final int _cursorIndexOfAddressType = _cursor.getColumnIndexOrThrow("AddressType");
      final int _cursorIndexOfFlatNO = _cursor.getColumnIndexOrThrow("FlatNO");
      final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("HouseNo");
      final int _cursorIndexOfRoadNo = _cursor.getColumnIndexOrThrow("RoadNo");
      final AddressEntity _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new AddressEntity();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final Long _tmpCloudId;
        if (_cursor.isNull(_cursorIndexOfCloudId)) {
          _tmpCloudId = null;
        } else {
          _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
        }
        _result.setCloudId(_tmpCloudId);
        final Long _tmpSubZoneId;
        if (_cursor.isNull(_cursorIndexOfSubZoneId)) {
          _tmpSubZoneId = null;
        } else {
          _tmpSubZoneId = _cursor.getLong(_cursorIndexOfSubZoneId);
        }
        _result.setSubZoneId(_tmpSubZoneId);
        final String _tmpSubZoneName;
        _tmpSubZoneName = _cursor.getString(_cursorIndexOfSubZoneName);
        _result.setSubZoneName(_tmpSubZoneName);
        final Long _tmpBusinessZoneId;
        if (_cursor.isNull(_cursorIndexOfBusinessZoneId)) {
          _tmpBusinessZoneId = null;
        } else {
          _tmpBusinessZoneId = _cursor.getLong(_cursorIndexOfBusinessZoneId);
        }
        _result.setBusinessZoneId(_tmpBusinessZoneId);
        final String _tmpBusinessZoneName;
        _tmpBusinessZoneName = _cursor.getString(_cursorIndexOfBusinessZoneName);
        _result.setBusinessZoneName(_tmpBusinessZoneName);
        final String _tmpBusinessAreaName;
        _tmpBusinessAreaName = _cursor.getString(_cursorIndexOfBusinessAreaName);
        _result.setBusinessAreaName(_tmpBusinessAreaName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpLatlng;
        _tmpLatlng = _cursor.getString(_cursorIndexOfLatlng);
        _result.setLatlng(_tmpLatlng);
        final String _tmpAddressType;
        _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
        _result.setAddressType(_tmpAddressType);
        final String _tmpFlatNO;
        _tmpFlatNO = _cursor.getString(_cursorIndexOfFlatNO);
        _result.setFlatNO(_tmpFlatNO);
        final String _tmpHouseNo;
        _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
        _result.setHouseNo(_tmpHouseNo);
        final String _tmpRoadNo;
        _tmpRoadNo = _cursor.getString(_cursorIndexOfRoadNo);
        _result.setRoadNo(_tmpRoadNo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cleanup matches the other reads: the cursor is closed and the query returned to the
      // pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SELECT and row mapping as getAll and returns a plain list, read synchronously on
   * the calling thread.
   */
  @Override
  public List<AddressEntity> getrxall() {
    final String _sql = "SELECT * FROM AddressEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("LocalId");
      final int _cursorIndexOfCloudId = _cursor.getColumnIndexOrThrow("CloudId");
      final int _cursorIndexOfSubZoneId = _cursor.getColumnIndexOrThrow("SubZoneId");
      final int _cursorIndexOfSubZoneName = _cursor.getColumnIndexOrThrow("SubZoneName");
      final int _cursorIndexOfBusinessZoneId = _cursor.getColumnIndexOrThrow("BusinessZoneId");
      final int _cursorIndexOfBusinessZoneName = _cursor.getColumnIndexOrThrow("BusinessZoneName");
      final int _cursorIndexOfBusinessAreaName = _cursor.getColumnIndexOrThrow("BusinessAreaName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final int _cursorIndexOfLatlng = _cursor.getColumnIndexOrThrow("Latlng");
      final int _cursorIndexOfAddressType = _cursor.getColumnIndexOrThrow("AddressType");
      final int _cursorIndexOfFlatNO = _cursor.getColumnIndexOrThrow("FlatNO");
      final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("HouseNo");
      final int _cursorIndexOfRoadNo = _cursor.getColumnIndexOrThrow("RoadNo");
      // As in getAll, an empty table gives an empty list rather than null.
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressEntity _item;
        _item = new AddressEntity();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpCloudId;
        if (_cursor.isNull(_cursorIndexOfCloudId)) {
          _tmpCloudId = null;
        } else {
          _tmpCloudId = _cursor.getLong(_cursorIndexOfCloudId);
        }
        _item.setCloudId(_tmpCloudId);
        final Long _tmpSubZoneId;
        if (_cursor.isNull(_cursorIndexOfSubZoneId)) {
          _tmpSubZoneId = null;
        } else {
          _tmpSubZoneId = _cursor.getLong(_cursorIndexOfSubZoneId);
        }
        _item.setSubZoneId(_tmpSubZoneId);
        final String _tmpSubZoneName;
        _tmpSubZoneName = _cursor.getString(_cursorIndexOfSubZoneName);
        _item.setSubZoneName(_tmpSubZoneName);
        final Long _tmpBusinessZoneId;
        if (_cursor.isNull(_cursorIndexOfBusinessZoneId)) {
          _tmpBusinessZoneId = null;
        } else {
          _tmpBusinessZoneId = _cursor.getLong(_cursorIndexOfBusinessZoneId);
        }
        _item.setBusinessZoneId(_tmpBusinessZoneId);
        final String _tmpBusinessZoneName;
        _tmpBusinessZoneName = _cursor.getString(_cursorIndexOfBusinessZoneName);
        _item.setBusinessZoneName(_tmpBusinessZoneName);
        final String _tmpBusinessAreaName;
        _tmpBusinessAreaName = _cursor.getString(_cursorIndexOfBusinessAreaName);
        _item.setBusinessAreaName(_tmpBusinessAreaName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpLatlng;
        _tmpLatlng = _cursor.getString(_cursorIndexOfLatlng);
        _item.setLatlng(_tmpLatlng);
        final String _tmpAddressType;
        _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
        _item.setAddressType(_tmpAddressType);
        final String _tmpFlatNO;
        _tmpFlatNO = _cursor.getString(_cursorIndexOfFlatNO);
        _item.setFlatNO(_tmpFlatNO);
        final String _tmpHouseNo;
        _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
        _item.setHouseNo(_tmpHouseNo);
        final String _tmpRoadNo;
        _tmpRoadNo = _cursor.getString(_cursorIndexOfRoadNo);
        _item.setRoadNo(_tmpRoadNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here releases the cursor's resources before the pooled query is handed back for
      // reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
