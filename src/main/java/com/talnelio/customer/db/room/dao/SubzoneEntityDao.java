/*
 * Declares the SubzoneEntity table operations: reading every row, reading the rows of one
 * BusinessZoneId, single and list insert and delete, and a delete of all rows.
 */
package com.talnelio.customer.db.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.talnelio.customer.db.room.entity.SubzoneEntity;

import java.util.List;

@Dao
public interface SubzoneEntityDao {
    @Query("SELECT * FROM SubzoneEntity")
    List<SubzoneEntity> getAll();

    /**
     * Filters on the BusinessZoneId column. A null argument compares with NULL, which in SQL
     * matches no row, so the call returns an empty list.
     */
    @Query("SELECT * FROM SubzoneEntity where BusinessZoneId=:businessZoneId ")
    List<SubzoneEntity> getAllByDivisionId(Long businessZoneId);

    @Query("SELECT * FROM SubzoneEntity")
    List<SubzoneEntity> getrxall();

    @Insert
    void insert(List<SubzoneEntity> data);

    @Insert
    long insert(SubzoneEntity data);

    @Delete()
    int delete(List<SubzoneEntity> data);

    @Delete()
    int delete(SubzoneEntity data);

    @Query("DELETE FROM SubzoneEntity")
    int delete();
}
