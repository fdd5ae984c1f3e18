/*
 * Opens the app's Room database in the constructor and implements DbHelperRoom by forwarding each
 * call straight to the matching DAO, returning the DAO's result unchanged. Every call runs
 * synchronously on the caller's thread, since the builder allows main-thread queries. Each call
 * fetches its DAO again, and after the first time the database hands back the same instance.
 */
package com.talnelio.customer.db;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.talnelio.customer.db.room.entity.AddressEntity;
import com.talnelio.customer.db.room.entity.BusinessAreaEntity;
import com.talnelio.customer.db.room.entity.MealTimeEntity;
import com.talnelio.customer.db.room.entity.SubzoneEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class AppDbHelperRoom implements DbHelperRoom {


    /**
     * Built once per helper. A second AppDbHelperRoom opens another database instance on the same
     * file, with its own DAOs and invalidation tracker.
     */
    private final AppDatabaseRoom db;
    private Context mContext;
    private CompositeDisposable mCompositeDisposable;

    public AppDbHelperRoom(Context context){
        mContext = context;
        // The file name "talnelio-v3" identifies the database on disk, and changing it starts from
        // an empty file. No migrations are registered here, so opening an existing file at a lower
        // version needs one added to this builder.
        db = Room
                .databaseBuilder(mContext, AppDatabaseRoom.class, "talnelio-v3")
                .allowMainThreadQueries()
                .build();
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Passes the DAO's Long through unchanged, so whatever the DAO reports for the insert, and any
     * exception it throws, reaches the caller as is.
     */
    @Override
    public Long insertBusinessAreaEntity(BusinessAreaEntity entity) {
        Long result =  db.businessAreaDao().insert(entity);
        return result;
    }

    @Override
    public void insertBusinessAreaEntity(List<BusinessAreaEntity> list) {
        db.businessAreaDao().insert(list);
    }

    @Override
    public List<BusinessAreaEntity> getAllBusinessAreaEntity() {
        return db.businessAreaDao().getAll();
    }

    @Override
    public int deleteBusinessArea(List<BusinessAreaEntity> list) {
        return  db.businessAreaDao().delete(list);
    }
    /**
     * The count returned by either delete overload is the DAO's own result; the list form and the
     * no-argument form map to separate DAO methods.
     */
    @Override
    public int deleteBusinessArea() {
        return  db.businessAreaDao().delete();
    }

    @Override
    public Long insertSubzoneEntity(SubzoneEntity entity) {
        Long result =  db.subzoneEntityDao().insert(entity);
        return result;
    }

    @Override
    public void insertSubzoneEntity(List<SubzoneEntity> list) {
         db.subzoneEntityDao().insert(list);
    }

    @Override
    public List<SubzoneEntity> getAllSubzoneEntity() {
        return db.subzoneEntityDao().getAll();
    }

    /**
     * The interface's business-zone id is handed to the DAO method named getAllByDivisionId; both
     * names refer to the same argument here.
     */
    @Override
    public List<SubzoneEntity> getAllSubzoneEntityByBusinessZoneId(Long id) {
        return db.subzoneEntityDao().getAllByDivisionId(id);
    }

    @Override
    public int deleteSubzoneEntity(List<SubzoneEntity> list) {
        return  db.subzoneEntityDao().delete(list);
    }

    @Override
    public int deleteSubzoneEntity() {
        return  db.subzoneEntityDao().delete();
    }


    @Override
    public Long insertAddressEntity(AddressEntity entity) {
        Long result =  db.addressDao().insert(entity);
        return result;
    }

    @Override
    public void insertAddressEntity(List<AddressEntity> list) {
         db.addressDao().insert(list);
    }

    @Override
    public List<AddressEntity> getAllAddressEntity() {
        return db.addressDao().getAll();
    }

    /**
     * Arguments are forwarded positionally to updateById. Several are Longs and several are
     * Strings, so swapping two of the same type still compiles and writes the wrong columns.
     */
    @Override
    public int updatAddressById(Long localId, Long subZoneId, String subZoneName, Long businessZoneId, String businessZoneName, String businessAreaName, String description) {
        return db.addressDao().updateById(localId,subZoneId,subZoneName,businessZoneId,businessZoneName,businessAreaName,description);
    }

    @Override
    public AddressEntity getAddressById(Long id) {
        return db.addressDao().getAddressById(id);
    }

    /**
     * This lookup and getAddressById call different DAO methods; which column each one matches is
     * set in the DAO.
     */
    @Override
    public AddressEntity getAddressByLocaId(Long id) {
        return db.addressDao().getAddressByLocalId(id);
    }

    @Override
    public int deleteAddressEntity(List<AddressEntity> list) {
        return  db.addressDao().delete(list);
    }

    @Override
    public int deleteAddressEntity() {
        return  db.addressDao().delete();
    }


    @Override
    public Long insertMealTimeEntity(MealTimeEntity entity) {
        Long result =  db.mealTimeDao().insert(entity);
        return result;
    }

    @Override
    public void insertMealTimeEntity(List<MealTimeEntity> list) {
        db.mealTimeDao().insert(list);
    }

    @Override
    public List<MealTimeEntity> getAllMealTimeEntity() {
        return db.mealTimeDao().getAll();
    }

    @Override
    public int deleteMealTime(List<MealTimeEntity> list) {
        return  db.mealTimeDao().delete(list);
    }
    @Override
    public int deleteMealTime() {
        return  db.mealTimeDao().delete();
    }
}
