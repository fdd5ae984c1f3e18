/*
 * Declares the operations on the MealTimeEntity table: two reads of every row, list and single
 * insert, list and single delete, and a delete of all rows. MealTimeDao_Impl below implements each
 * of them with the SQL given in the annotations here.
 */
package com.talnelio.customer.db.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.talnelio.customer.db.room.entity.MealTimeEntity;

import java.util.List;

@Dao
public interface MealTimeDao {
    @Query("SELECT * FROM MealTimeEntity")
    List<MealTimeEntity> getAll();

    @Query("SELECT * FROM MealTimeEntity")
    List<MealTimeEntity> getrxall();

    @Insert
    void insert(List<MealTimeEntity> data);

    @Insert
    long insert(MealTimeEntity data);

    @Delete()
    int delete(List<MealTimeEntity> data);

    @Delete()
    int delete(MealTimeEntity data);

    @Query("DELETE FROM MealTimeEntity")
    int delete();
}
