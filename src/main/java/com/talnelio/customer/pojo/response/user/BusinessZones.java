/*
 * Mirrors BusinessZone key for key but with stricter types: businessAreas is decoded through the
 * BusinessArea type's fields, and zoneColors must arrive as a JSON string. Gson fills the private
 * fields directly through reflection and bypasses the setters. int fields left without a key stay
 * 0. A payload that fits BusinessZone can therefore fail here, so the two classes cannot be
 * swapped without checking the JSON shape.
 */
package com.talnelio.customer.pojo.response.user;

import com.talnelio.customer.pojo.response.businessarea.BusinessArea;
import com.google.gson.annotations.SerializedName;

public class BusinessZones {

    /**
     * A JSON object under this key is decoded into BusinessArea. JSON null or a missing key leaves
     * this field null, and getBusinessAreas then returns null.
     */
    @SerializedName("businessAreas")
    private BusinessArea businessAreas;
    /**
     * Gson reads a JSON number here as its text, but an object or array under this key makes the
     * whole parse fail.
     */
    @SerializedName("zoneColors")
    private String zoneColors;
    /**
     * Separate from businessAreas; nothing here keeps the id and the nested object consistent.
     */
    @SerializedName("businessAreaId")
    private int businessAreaId;
    @SerializedName("deliveryCost")
    private int deliveryCost;
    @SerializedName("shortName")
    private String shortName;
    @SerializedName("id")
    private int id;
    @SerializedName("latlng")
    private String latlng;
    @SerializedName("code")
    private String code;
    @SerializedName("colorId")
    private int colorId;
    @SerializedName("name")
    private String name;
    @SerializedName("displayCode")
    private String displayCode;

    @Override
    public String toString() {
        // String concatenation calls BusinessArea's toString for the nested value, or prints
        // "null" when it is absent.
        return "BusinessZones(businessAreas=" + this.getBusinessAreas() + ", zoneColors=" + this.getZoneColors() + ", businessAreaId=" + this.getBusinessAreaId() + ", deliveryCost=" + this.getDeliveryCost() + ", shortName=" + this.getShortName() + ", id=" + this.getId() + ", latlng=" + this.getLatlng() + ", code=" + this.getCode() + ", colorId=" + this.getColorId() + ", name=" + this.getName() + ", displayCode=" + this.getDisplayCode() + ")";
    }

    public void setBusinessAreaId(int businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    public void setBusinessAreas(BusinessArea businessAreas) {
        this.businessAreas = businessAreas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setDeliveryCost(int deliveryCost) {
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

    public void setZoneColors(String zoneColors) {
        this.zoneColors = zoneColors;
    }

    public BusinessArea getBusinessAreas() {
        return businessAreas;
    }

    public String getZoneColors() {
        return zoneColors;
    }

    public int getBusinessAreaId() {
        return businessAreaId;
    }

    public int getDeliveryCost() {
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
