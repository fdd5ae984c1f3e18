/*
 * Gson model of a business area, read only: the getters are written by hand, no setters exist, and
 * Gson fills the private fields directly. A missing Id reads 0.
 */
package com.talnelio.customer.pojo.response.businessarea;

import com.google.gson.annotations.SerializedName;

import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@ToString
public class BusinessArea {

    @SerializedName("Id")
    private long mId;
    @SerializedName("Name")
    private String mName;
    @SerializedName("ShortName")
    private String mShortName;

    public long getmId() {
        return mId;
    }

    public String getmName() {
        return mName;
    }

    public String getmShortName() {
        return mShortName;
    }
}
