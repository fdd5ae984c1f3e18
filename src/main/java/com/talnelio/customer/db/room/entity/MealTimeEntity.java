/*
 * Defines the Room table for meal times, holding a name and three times as strings whose format is
 * not checked here.
 */
package com.talnelio.customer.db.room.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class MealTimeEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    /**
     * A primitive long, so the column cannot hold NULL and an unset value is 0.
     */
    @ColumnInfo(name = "CloudId")
    private long cloudId;

    @ColumnInfo(name = "Name")
    private String Name;

    @ColumnInfo(name = "StartTime")
    private String StartTime;

    @ColumnInfo(name = "EndTime")
    private String EndTime;

    /**
     * The column is DeliveryStartTime while the field, getter and setter are spelled
     * DdeliveryStartTime; SQL must use the column name.
     */
    @ColumnInfo(name = "DeliveryStartTime")
    private String DdeliveryStartTime;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCloudId() {
        return cloudId;
    }

    public void setCloudId(long cloudId) {
        this.cloudId = cloudId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getDdeliveryStartTime() {
        return DdeliveryStartTime;
    }

    public void setDdeliveryStartTime(String ddeliveryStartTime) {
        DdeliveryStartTime = ddeliveryStartTime;
    }
}
