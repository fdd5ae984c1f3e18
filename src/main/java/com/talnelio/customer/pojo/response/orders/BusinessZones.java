/*
 * Holds one business zone as Gson maps it from a JSON object, each field bound by its
 * @SerializedName key, so the JSON key and not the Java name decides what fills it. Order and
 * SecurityUserCustomers each nest one of these, and their toString output includes this class's
 * toString.
 */
package com.talnelio.customer.pojo.response.orders;

import com.google.gson.annotations.SerializedName;

/**
 * Only silences unused-member warnings; Gson writes the fields by reflection, so the setters and
 * getters need no callers for parsing to work.
 */
@SuppressWarnings("unused")
public class BusinessZones {

    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds: a map for an
     * object, a list for an array, a Double for a number, a String, or null.
     */
    @SerializedName("BusinessAreas")
    private Object businessAreas;
    @SerializedName("ZoneColors")
    private Object zoneColors;
    /**
     * A missing or null key leaves this primitive at 0, so 0 can't be told apart from an absent
     * value, and a fractional number such as 3.5 makes the parse throw.
     */
    @SerializedName("BusinessAreaId")
    private int businessAreaId;
    /**
     * A double, as Order reads its own DeliveryCost, so a fractional value such as 12.5 parses.
     */
    @SerializedName("DeliveryCost")
    private double deliveryCost;
    @SerializedName("ShortName")
    private String shortName;
    @SerializedName("Id")
    private int id;
    /**
     * Kept as the raw string from the JSON; nothing here splits it into coordinates.
     */
    @SerializedName("Latlng")
    private String latlng;
    @SerializedName("Code")
    private String code;
    @SerializedName("ColorId")
    private int colorId;
    @SerializedName("Name")
    private String name;
    @SerializedName("DisplayCode")
    private String displayCode;

    @Override
    public String toString() {
        // Reads every field through its getter, so null strings print as null and the Object
        // fields print in the form Gson parsed them.
        return "BusinessZones(" +
                "businessAreas=" + getBusinessAreas() +
                ", zoneColors=" + getZoneColors() +
                ", businessAreaId=" + getBusinessAreaId() +
                ", deliveryCost=" + getDeliveryCost() +
                ", shortName=" + getShortName() +
                ", id=" + getId() +
                ", latlng=" + getLatlng() +
                ", code=" + getCode() +
                ", colorId=" + getColorId() +
                ", name=" + getName() +
                ", displayCode=" + getDisplayCode() +
                ')';
    }

    public void setBusinessAreaId(int businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    public void setBusinessAreas(Object businessAreas) {
        this.businessAreas = businessAreas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setDeliveryCost(double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setDisplayCode(String displayCode) {
        this.displayCode = displayCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatlng(String latlng) {
        this.latlng = latlng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setZoneColors(Object zoneColors) {
        this.zoneColors = zoneColors;
    }

    public Object getBusinessAreas() {
        return businessAreas;
    }

    public Object getZoneColors() {
        return zoneColors;
    }

    public int getBusinessAreaId() {
        return businessAreaId;
    }

    public double getDeliveryCost() {
        return deliveryCost;
    }

    public String getShortName() {
        return shortName;
    }

    public int getId() {
        return id;
    }

    public String getLatlng() {
        return latlng;
    }

    public String getCode() {
        return code;
    }

    public int getColorId() {
        return colorId;
    }

    public String getName() {
        return name;
    }

    public String getDisplayCode() {
        return displayCode;
    }
}
