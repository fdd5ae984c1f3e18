/*
 * Maps one business zone from JSON via Gson: its id, owning area id, color id, names, codes,
 * coordinates as text, a delivery cost and a nested BusinessArea. Address holds one of these under
 * its BusinessZone key, so zone data reaches callers through Address.getmName. Accessors here
 * capitalize the prefix, as in getMName and setMName, unlike the getmName style in Address, which
 * matters when calling them by name.
 */
package com.talnelio.customer.pojo.response.address;

import com.talnelio.customer.pojo.response.businessarea.BusinessArea;
import com.google.gson.annotations.SerializedName;

public class BusinessZones {

    /**
     * Despite the plural key BusinessAreas, this binds a single BusinessArea object, not a list; a
     * JSON array here would fail to parse.
     */
    @SerializedName("BusinessAreas")
    private BusinessArea mBusinessAreas;
    /**
     * Zone colors arrive as one string, separate from the numeric ColorId, and are not parsed
     * here.
     */
    @SerializedName("ZoneColors")
    private String mZoneColors;
    @SerializedName("Id")
    private long mId;
    @SerializedName("BusinessAreaId")
    private long mBusinessAreaId;
    @SerializedName("ColorId")
    private long mColorId;
    @SerializedName("Name")
    private String mName;
    @SerializedName("ShortName")
    private String mShortName;
    @SerializedName("Code")
    private String mCode;
    @SerializedName("Latlng")
    private String mLatlng;
    /**
     * Stored as a double with no rounding; a missing key leaves 0.0, which cannot be told apart
     * from a sent value of 0.
     */
    @SerializedName("DeliveryCost")
    private double mDeliveryCost;
    @SerializedName("DisplayCode")
    private String mDisplayCode;

    @Override
    public String toString() {
        // Includes the nested BusinessArea through its own toString, and every accessor called
        // here returns its field as stored.
        return "BusinessZones(mBusinessAreas=" + this.getMBusinessAreas() + ", mZoneColors=" + this.getMZoneColors() + ", mId=" + this.getMId() + ", mBusinessAreaId=" + this.getMBusinessAreaId() + ", mColorId=" + this.getMColorId() + ", mName=" + this.getMName() + ", mShortName=" + this.getMShortName() + ", mCode=" + this.getMCode() + ", mLatlng=" + this.getMLatlng() + ", mDeliveryCost=" + this.getMDeliveryCost() + ", mDisplayCode=" + this.getMDisplayCode() + ")";
    }

    public void setMBusinessAreaId(long mBusinessAreaId) {
        this.mBusinessAreaId = mBusinessAreaId;
    }

    public void setMBusinessAreas(BusinessArea mBusinessAreas) {
        this.mBusinessAreas = mBusinessAreas;
    }

    public void setMCode(String mCode) {
        this.mCode = mCode;
    }

    public void setMColorId(long mColorId) {
        this.mColorId = mColorId;
    }

    public void setMDeliveryCost(double mDeliveryCost) {
        this.mDeliveryCost = mDeliveryCost;
    }

    public void setMDisplayCode(String mDisplayCode) {
        this.mDisplayCode = mDisplayCode;
    }

    public void setMId(long mId) {
        this.mId = mId;
    }

    public void setMLatlng(String mLatlng) {
        this.mLatlng = mLatlng;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

    public void setMShortName(String mShortName) {
        this.mShortName = mShortName;
    }

    public void setMZoneColors(String mZoneColors) {
        this.mZoneColors = mZoneColors;
    }

    public BusinessArea getMBusinessAreas() {
        return mBusinessAreas;
    }

    public String getMZoneColors() {
        return mZoneColors;
    }

    public long getMId() {
        return mId;
    }

    public long getMBusinessAreaId() {
        return mBusinessAreaId;
    }

    public long getMColorId() {
        return mColorId;
    }

    public String getMName() {
        return mName;
    }

    public String getMShortName() {
        return mShortName;
    }

    public String getMCode() {
        return mCode;
    }

    public String getMLatlng() {
        return mLatlng;
    }

    public double getMDeliveryCost() {
        return mDeliveryCost;
    }

    public String getMDisplayCode() {
        return mDisplayCode;
    }
}
