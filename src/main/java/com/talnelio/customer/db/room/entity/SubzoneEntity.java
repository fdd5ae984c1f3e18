package com.talnelio.customer.db.room.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class SubzoneEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "LocalId")
    private Long LocalId;

    /**
     * CloudId and BusinessZoneId are primitive longs, so their columns cannot hold NULL.
     */
    @ColumnInfo(name = "CloudId")
    private long CloudId;

    @ColumnInfo(name = "BusinessZoneId")
    private long BusinessZoneId;

    @ColumnInfo(name = "Name")
    private String Name;


    /**
     * Public, and the DAO reads and assigns it directly instead of through getLatlng and
     * setLatlng.
     */
    @ColumnInfo(name = "Latlng")
    public String Latlng;

    /**
     * The DAO builds each row's object with this constructor, then fills it through the setters
     * and the Latlng field.
     */
    public SubzoneEntity() {
    }

    public Long getLocalId() {
        return LocalId;
    }

    public void setLocalId(Long localId) {
        LocalId = localId;
    }

    public long getCloudId() {
        return CloudId;
    }

    public void setCloudId(long cloudId) {
        CloudId = cloudId;
    }

    public long getBusinessZoneId() {
        return BusinessZoneId;
    }

    public void setBusinessZoneId(long businessZoneId) {
        BusinessZoneId = businessZoneId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLatlng() {
        return Latlng;
    }

    public void setLatlng(String latlng) {
        Latlng = latlng;
    }
}
