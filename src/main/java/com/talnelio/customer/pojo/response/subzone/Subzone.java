/*
 * Holds one subzone entry from JSON: its id, the id of its business zone, a name, a Latlng string
 * and the nested BusinessZones object. BusinessZones is imported from the address package, so the
 * nested object follows that class's mapping. Fields carry an m prefix, which also appears in the
 * accessor names, while the JSON keys come from @SerializedName.
 */
package com.talnelio.customer.pojo.response.subzone;

import com.talnelio.customer.pojo.response.address.BusinessZones;
import com.google.gson.annotations.SerializedName;

public class Subzone {

    @SerializedName("BusinessZone")
    private BusinessZones mBusinessZone;
    /**
     * Both ids are long, and each stays 0 when its key is missing or null.
     */
    @SerializedName("Id")
    private long mId;
    @SerializedName("BusinessZoneId")
    private long mBusinessZoneId;
    @SerializedName("Name")
    private String mName;
    /**
     * Kept as one raw string; nothing here splits it into latitude and longitude.
     */
    @SerializedName("Latlng")
    private String mLatlng;

    /**
     * Builds the text through the getters, so the nested zone prints through its own toString.
     */
    @Override
    public String toString() {
        return "Subzone(mBusinessZone=" + getMBusinessZone() + ", mId=" + getMId() + ", mBusinessZoneId="
                + getMBusinessZoneId() + ", mName=" + getMName() + ", mLatlng=" + getMLatlng() + ")";
    }

    public void setMBusinessZone(BusinessZones mBusinessZone) {
        this.mBusinessZone = mBusinessZone;
    }

    public void setMBusinessZoneId(long mBusinessZoneId) {
        this.mBusinessZoneId = mBusinessZoneId;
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

    public BusinessZones getMBusinessZone() {
        return mBusinessZone;
    }

    public long getMId() {
        return mId;
    }

    public long getMBusinessZoneId() {
        return mBusinessZoneId;
    }

    public String getMName() {
        return mName;
    }

    public String getMLatlng() {
        return mLatlng;
    }
}
