/*
 * Declares the storage operations the app uses for business areas, subzones, addresses and meal
 * times. They are grouped per entity as single and list inserts, a full read, and two deletes,
 * with a filtered read for subzones and lookups and an update for addresses. AppDbHelperRoom
 * implements each method by calling one DAO method.
 */
package com.talnelio.customer.db;

import com.talnelio.customer.db.room.entity.AddressEntity;
import com.talnelio.customer.db.room.entity.BusinessAreaEntity;
import com.talnelio.customer.db.room.entity.MealTimeEntity;
import com.talnelio.customer.db.room.entity.SubzoneEntity;

import java.util.List;

public interface DbHelperRoom {
    /**
     * Single inserts return a Long while list inserts return void, so only the single form gives
     * the caller a result.
     */
    Long insertBusinessAreaEntity(BusinessAreaEntity entity);

    void insertBusinessAreaEntity(List<BusinessAreaEntity> list);

    List<BusinessAreaEntity> getAllBusinessAreaEntity();

    int deleteBusinessArea(List<BusinessAreaEntity> businessAreaEntityList);

    int deleteBusinessArea();

    Long insertSubzoneEntity(SubzoneEntity entity);

    void insertSubzoneEntity(List<SubzoneEntity> list);

    List<SubzoneEntity> getAllSubzoneEntity();

    List<SubzoneEntity> getAllSubzoneEntityByBusinessZoneId(Long businessZoneId);

    int deleteSubzoneEntity(List<SubzoneEntity> subzoneEntityList);

    int deleteSubzoneEntity();

    Long insertAddressEntity(AddressEntity entity);

    void insertAddressEntity(List<AddressEntity> list);

    List<AddressEntity> getAllAddressEntity();

    /**
     * Callers must pass the address's local id first and then the fields, in exactly this order;
     * the implementation forwards them to the DAO in the same order.
     */
    int updatAddressById(Long localId, Long subZoneId, String subZoneName, Long businessZoneId, String businessZoneName, String businessAreaName, String description);

    /**
     * The two address lookups take the same Long type, so passing one kind of id to the other
     * method still compiles.
     */
    AddressEntity getAddressById(Long addressId);
    AddressEntity getAddressByLocaId(Long addressId);


    int deleteAddressEntity(List<AddressEntity> addressEntityList);

    int deleteAddressEntity();

    Long insertMealTimeEntity(MealTimeEntity entity);

    void insertMealTimeEntity(List<MealTimeEntity> list);

    List<MealTimeEntity> getAllMealTimeEntity();

    int deleteMealTime(List<MealTimeEntity> mealTimeEntities);
    int deleteMealTime();
}
