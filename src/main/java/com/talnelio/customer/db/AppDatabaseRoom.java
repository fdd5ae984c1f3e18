/*
 * Declares the Room database that holds four entity tables at schema version 5, with one accessor
 * for each table's DAO. Room supplies the implementing class, and the builder in AppDbHelperRoom
 * creates it.
 */
package com.talnelio.customer.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.talnelio.customer.db.room.dao.AddressDao;
import com.talnelio.customer.db.room.dao.BusinessAreaEntityDao;
import com.talnelio.customer.db.room.dao.MealTimeDao;
import com.talnelio.customer.db.room.dao.SubzoneEntityDao;
import com.talnelio.customer.db.room.entity.AddressEntity;
import com.talnelio.customer.db.room.entity.BusinessAreaEntity;
import com.talnelio.customer.db.room.entity.MealTimeEntity;
import com.talnelio.customer.db.room.entity.SubzoneEntity;

/**
 * Raising the version needs a matching migration on the builder, or opening an older file fails.
 * Because exportSchema is false, no schema file is kept for checking migrations.
 */
@Database(entities = {
		BusinessAreaEntity.class,
		SubzoneEntity.class,
		AddressEntity.class,
		MealTimeEntity.class
}, version = 5, exportSchema = false)
public abstract class AppDatabaseRoom extends RoomDatabase {

	public abstract BusinessAreaEntityDao businessAreaDao();

	public abstract SubzoneEntityDao subzoneEntityDao();

	public abstract AddressDao addressDao();

	public abstract MealTimeDao mealTimeDao();

}
