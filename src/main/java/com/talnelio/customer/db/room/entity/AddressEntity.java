/*
 * Defines the Room table for addresses, with one column per private field, each named by its
 * @ColumnInfo. Room reads and writes the fields through the getter and setter pairs, since every
 * field is private. Each id is a boxed Long, so any of them can be stored as NULL.
 */
package com.talnelio.customer.db.room.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class AddressEntity {

    /**
     * A null LocalId lets SQLite assign the key on insert; a set value is used as the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "LocalId")
    private Long LocalId;

    @ColumnInfo(name = "CloudId")
    private Long CloudId;

    /**
     * SubZoneId and BusinessZoneId hold ids of other records as plain values; no foreign key is
     * declared, so nothing checks that they exist.
     */
    @ColumnInfo(name = "SubZoneId")
    private Long SubZoneId;

    @ColumnInfo(name = "BusinessZoneId")
    private Long BusinessZoneId;


    /**
     * Names are kept as their own text columns beside the ids rather than looked up from them.
     */
    @ColumnInfo(name = "SubZoneName")
    private String SubZoneName;

    @ColumnInfo(name = "BusinessZoneName")
    private String BusinessZoneName;

    @ColumnInfo(name = "BusinessAreaName")
    private String BusinessAreaName;

    @ColumnInfo(name = "Description")
    private String Description;

    /**
     * Stored as one string; no format is enforced here.
     */
    @ColumnInfo(name = "Latlng")
    private String Latlng;

    @ColumnInfo(name = "AddressType")
    private String AddressType;


    /**
     * Field and column names differ in case (field houseNo is column HouseNo, flatNO is FlatNO),
     * so SQL must use the column names.
     */
    @ColumnInfo(name = "HouseNo")
    private String houseNo;

    @ColumnInfo(name = "FlatNO")
    private String flatNO;

    @ColumnInfo(name = "RoadNo")
    private String roadNo;


    public Long getLocalId() {
        return LocalId;
    }

    public void setLocalId(Long localId) {
        LocalId = localId;
    }

    public Long getCloudId() {
        return CloudId;
    }

    public void setCloudId(Long cloudId) {
        CloudId = cloudId;
    }

    public Long getSubZoneId() {
        return SubZoneId;
    }

    public void setSubZoneId(Long subZoneId) {
        SubZoneId = subZoneId;
    }

    public Long getBusinessZoneId() {
        return BusinessZoneId;
    }

    public void setBusinessZoneId(Long businessZoneId) {
        BusinessZoneId = businessZoneId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getLatlng() {
        return Latlng;
    }

    public void setLatlng(String latlng) {
        Latlng = latlng;
    }

    public String getAddressType() {
        return AddressType;
    }

    public void setAddressType(String addressType) {
        AddressType = addressType;
    }

    public String getSubZoneName() {
        return SubZoneName;
    }

    public void setSubZoneName(String subZoneName) {
        SubZoneName = subZoneName;
    }

    public String getBusinessZoneName() {
        return BusinessZoneName;
    }

    public void setBusinessZoneName(String businessZoneName) {
        BusinessZoneName = businessZoneName;
    }

    public String getBusinessAreaName() {
        return BusinessAreaName;
    }

    public void setBusinessAreaName(String businessAreaName) {
        BusinessAreaName = businessAreaName;
    }

    public String getFlatNO() {
        return flatNO;
    }

    public void setFlatNO(String flatNO) {
        this.flatNO = flatNO;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getRoadNo() {
        return roadNo;
    }

    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }
}
