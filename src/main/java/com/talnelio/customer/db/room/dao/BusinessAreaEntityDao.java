package com.talnelio.customer.db.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.talnelio.customer.db.room.entity.BusinessAreaEntity;

import java.util.List;

/**
 * Data access for BusinessAreaEntity rows.
 */
@Dao
public interface BusinessAreaEntityDao {

    @Insert
    void insert(List<BusinessAreaEntity> cards);

    @Insert
    long insert(BusinessAreaEntity card);

    /**
     * Rows are matched by the entity's primary key. Returns the number removed; entities with no
     * matching row add nothing.
     */
    @Delete
    int delete(List<BusinessAreaEntity> cards);

    @Delete
    int delete(BusinessAreaEntity card);

    /**
     * Removes every row and returns how many were deleted.
     */
    @Query("DELETE FROM BusinessAreaEntity")
    int delete();

    @Query("SELECT * FROM BusinessAreaEntity")
    List<BusinessAreaEntity> getAll();

    @Query("SELECT * FROM BusinessAreaEntity")
    List<BusinessAreaEntity> getrxall();

}
