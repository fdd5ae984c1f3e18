/*
 * Declares the Room access contract for stored addresses: inserts and deletes of one or many
 * entities, removal of every row, a partial update keyed by LocalId, full listings, and single-row
 * lookups by CloudId or by LocalId.
 */
package com.talnelio.customer.db.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.talnelio.customer.db.room.entity.AddressEntity;

import java.util.List;

@Dao
public interface AddressDao {

    @Insert
    void insert(List<AddressEntity> data);

    @Insert
    long insert(AddressEntity data);

    @Delete
    int delete(List<AddressEntity> data);

    @Delete
    int delete(AddressEntity data);

    /**
     * Only the six zone, area and description columns change, and Latlng, AddressType, FlatNO,
     * HouseNo, RoadNo and CloudId keep their stored values. The return is the number of rows
     * updated, which is 0 when no row has that LocalId.
     */
    @Query("UPDATE AddressEntity SET SubZoneId = :subZoneId, SubZoneName = :subZoneName, BusinessZoneId = :businesZoneId, BusinessZoneName = :businessZoneName,BusinessAreaName = :businessAreaName, Description = :description  WHERE LocalId = :LocalId ")
    int updateById(Long LocalId,Long subZoneId,String subZoneName,Long businesZoneId,String businessZoneName,String businessAreaName, String description);

    @Query("DELETE FROM AddressEntity")
    int delete();

    @Query("SELECT * FROM AddressEntity")
    List<AddressEntity> getAll();

    @Query("SELECT * FROM AddressEntity")
    List<AddressEntity> getrxall();

    @Query("SELECT * FROM AddressEntity where cloudId=:cloudId ")
    AddressEntity getAddressById(Long cloudId);

    @Query("SELECT * FROM AddressEntity where LocalId=:localId ")
    AddressEntity getAddressByLocalId(Long localId);

}
