/*
 * Same shape as HomeAddress: an address that Gson decodes from JSON, carrying its zone both as
 * businessZoneId and as a nested BusinessZone. Parsing writes the private fields by reflection and
 * bypasses the setters.
 */
package com.talnelio.customer.pojo.response.user;

import com.google.gson.annotations.SerializedName;

public class OfficeAddress {

    @SerializedName("description")
    private String description;
    /**
     * Independent of businessZone; the two values can disagree, and nothing here reconciles them.
     * A missing key leaves 0.
     */
    @SerializedName("businessZoneId")
    private int businessZoneId;
    /**
     * A missing or null key leaves 0, so 0 cannot be told apart here from an absent sub-zone.
     */
    @SerializedName("subZoneId")
    private int subZoneId;
    @SerializedName("businessZone")
    private BusinessZone businessZone;
    /**
     * Object-typed, so the runtime class follows the JSON: a list for an array, a map for an
     * object, and null when the key is absent.
     */
    @SerializedName("subZones")
    private Object subZones;
    @SerializedName("id")
    private int id;
    @SerializedName("latlng")
    private String latlng;

    @Override
    public String toString() {
        return "OfficeAddress(description=" + this.getDescription() + ", businessZoneId=" + this.getBusinessZoneId() + ", subZoneId=" + this.getSubZoneId() + ", businessZone=" + this.getBusinessZone() + ", subZones=" + this.getSubZones() + ", id=" + this.getId() + ", latlng=" + this.getLatlng() + ")";
    }

    public void setBusinessZone(BusinessZone businessZone) {
        this.businessZone = businessZone;
    }

    public void setBusinessZoneId(int businessZoneId) {
        this.businessZoneId = businessZoneId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatlng(String latlng) {
        this.latlng = latlng;
    }

    public void setSubZoneId(int subZoneId) {
        this.subZoneId = subZoneId;
    }

    public void setSubZones(Object subZones) {
        this.subZones = subZones;
    }

    public String getDescription() {
        return description;
    }

    public int getBusinessZoneId() {
        return businessZoneId;
    }

    public int getSubZoneId() {
        return subZoneId;
    }

    public BusinessZone getBusinessZone() {
        return businessZone;
    }

    /**
     * Callers must check the runtime type before casting the returned value.
     */
    public Object getSubZones() {
        return subZones;
    }

    public int getId() {
        return id;
    }

    public String getLatlng() {
        return latlng;
    }
}
