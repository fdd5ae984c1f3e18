/*
 * Declares the Room access contract for stored business areas: single and batch inserts, deletes
 * of given entities or of every row, and two queries that both return every row.
 */
package com.talnelio.customer.db.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.talnelio.customer.db.room.entity.BusinessAreaEntity;

import java.util.List;

@Dao
public interface BusinessAreaEntityDao {

    @Insert
    void insert(List<BusinessAreaEntity> data);

    @Insert
    long insert(BusinessAreaEntity data);

    @Delete
    int delete(List<BusinessAreaEntity> data);

    @Delete
    int delete(BusinessAreaEntity data);

    /**
     * Returns the number of rows removed, 0 for an empty table.
     */
    @Query("DELETE FROM BusinessAreaEntity")
    int delete();

    @Query("SELECT * FROM BusinessAreaEntity")
    List<BusinessAreaEntity> getAll();

    @Query("SELECT * FROM BusinessAreaEntity")
    List<BusinessAreaEntity> getrxall();

}
