/*
 * Maps one saved address from JSON via Gson: numeric ids for the record, business zone and
 * subzone, nested BusinessZones and Subzone objects, and free-text description, coordinates, flat,
 * house and road numbers. The nesting continues in BusinessZones, which carries its own
 * BusinessArea, so a single Address can expose the zone and area above it. With no declared
 * constructor, Gson uses the implicit one, which leaves int fields at 0 and references at null for
 * absent keys.
 */
package com.talnelio.customer.pojo.response.address;

import com.talnelio.customer.pojo.response.subzone.Subzone;
import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("Id")
    private int mId;
    @SerializedName("BusinessZoneId")
    private int mBusinessZoneId;
    /**
     * The JSON key BusinessZone is bound to a field named mName, so getmName returns the whole
     * BusinessZones object rather than text.
     */
    @SerializedName("BusinessZone")
    private BusinessZones mName;
    @SerializedName("SubZoneId")
    private int mSubZoneId;
    @SerializedName("SubZones")
    private Subzone mSubZones;
    @SerializedName("Description")
    private String mDescription;
    /**
     * Coordinates arrive as one string; splitting them into latitude and longitude is left to
     * callers.
     */
    @SerializedName("Latlng")
    private String mLatlng;
    @SerializedName("FlatNO")
    private String mFlatNO;
    @SerializedName("HouseNo")
    private String mHouseNo;
    @SerializedName("RoadNo")
    private String mRoadNo;

    @Override
    public String toString() {
        // Nested objects are printed through their own toString, so the depth of the output
        // depends on BusinessZones and Subzone.
        return "Address(mId=" + this.getmId() + ", mBusinessZoneId=" + this.getmBusinessZoneId() + ", mName=" + this.getmName() + ", mSubZoneId=" + this.getmSubZoneId() + ", mSubZones=" + this.getmSubZones() + ", mDescription=" + this.getmDescription() + ", mLatlng=" + this.getmLatlng() + ", mFlatNO=" + this.getmFlatNO() + ", mHouseNo=" + this.getmHouseNo() + ", mRoadNo=" + this.getmRoadNo() + ")";
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public int getmBusinessZoneId() {
        return mBusinessZoneId;
    }

    public void setmBusinessZoneId(int mBusinessZoneId) {
        this.mBusinessZoneId = mBusinessZoneId;
    }

    public BusinessZones getmName() {
        return mName;
    }

    public void setmName(BusinessZones mName) {
        this.mName = mName;
    }

    public int getmSubZoneId() {
        return mSubZoneId;
    }

    public void setmSubZoneId(int mSubZoneId) {
        this.mSubZoneId = mSubZoneId;
    }

    public Subzone getmSubZones() {
        return mSubZones;
    }

    public void setmSubZones(Subzone mSubZones) {
        this.mSubZones = mSubZones;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getmLatlng() {
        return mLatlng;
    }

    public void setmLatlng(String mLatlng) {
        this.mLatlng = mLatlng;
    }

    public String getmFlatNO() {
        return mFlatNO;
    }

    public void setmFlatNO(String mFlatNO) {
        this.mFlatNO = mFlatNO;
    }

    public String getmHouseNo() {
        return mHouseNo;
    }

    public void setmHouseNo(String mHouseNo) {
        this.mHouseNo = mHouseNo;
    }

    public String getmRoadNo() {
        return mRoadNo;
    }

    public void setmRoadNo(String mRoadNo) {
        this.mRoadNo = mRoadNo;
    }
}
