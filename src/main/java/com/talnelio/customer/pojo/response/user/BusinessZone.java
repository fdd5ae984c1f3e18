/*
 * Holds one business zone as Gson decodes it from a JSON object, with each field bound to the key
 * named in its annotation. Gson writes the private fields directly by reflection, so the setters
 * and getters serve only code that builds or reads the object afterwards. The two Object-typed
 * fields accept any JSON shape. The int fields stay 0 when their key is absent or null. toString
 * reads every field through its getter in declaration order.
 */
package com.talnelio.customer.pojo.response.user;

import com.google.gson.annotations.SerializedName;

public class BusinessZone {

    /**
     * Declared as Object so Gson keeps whatever JSON arrives here: a JSON object becomes a map, an
     * array a list, a number a Double, and an absent key leaves null.
     */
    @SerializedName("businessAreas")
    private Object businessAreas;
    @SerializedName("zoneColors")
    private Object zoneColors;
    @SerializedName("businessAreaId")
    private int businessAreaId;
    /**
     * A missing key leaves 0, which cannot be told apart here from a real cost of 0. A fractional
     * value such as 1.5 makes Gson fail the whole parse.
     */
    @SerializedName("deliveryCost")
    private int deliveryCost;
    @SerializedName("shortName")
    private String shortName;
    @SerializedName("id")
    private int id;
    /**
     * Kept as raw text; nothing in this class splits or checks it.
     */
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
        // Object-typed fields print through their runtime class, so a map shows as {key=value},
        // and a null field prints as "null".
        return "BusinessZone(businessAreas=" + this.getBusinessAreas() + ", zoneColors=" + this.getZoneColors() + ", businessAreaId=" + this.getBusinessAreaId() + ", deliveryCost=" + this.getDeliveryCost() + ", shortName=" + this.getShortName() + ", id=" + this.getId() + ", latlng=" + this.getLatlng() + ", code=" + this.getCode() + ", colorId=" + this.getColorId() + ", name=" + this.getName() + ", displayCode=" + this.getDisplayCode() + ")";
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

    public void setZoneColors(Object zoneColors) {
        this.zoneColors = zoneColors;
    }

    /**
     * Callers must test the runtime type before casting, since it follows the JSON shape that was
     * received.
     */
    public Object getBusinessAreas() {
        return businessAreas;
    }

    public Object getZoneColors() {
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
