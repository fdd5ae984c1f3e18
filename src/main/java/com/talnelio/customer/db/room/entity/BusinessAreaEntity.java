package com.talnelio.customer.db.room.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class BusinessAreaEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "LocalId")
    private Long LocalId;

    /**
     * A primitive long, so the column cannot hold NULL and an unset value is 0.
     */
    @ColumnInfo(name = "CloudId")
    private long CloudId;

    @ColumnInfo(name = "Name")
    private String Name;

    @ColumnInfo(name = "ShortName")
    private String ShortName;

    /**
     * Public and starting as true, so a new area counts as active until setActive(false) is
     * called.
     */
    @ColumnInfo(name = "IsActive")
    public boolean IsActive=true;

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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }
}
