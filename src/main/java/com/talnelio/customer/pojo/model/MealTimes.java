/*
 * Maps one meal-time slot from JSON through Gson @SerializedName keys: an id, a name, start, end
 * and delivery-start times, and minimum and maximum order values. All times and limits are kept as
 * unparsed strings. Instances are Serializable so they can be passed whole between components, and
 * toString prints every field for logging.
 */
package com.talnelio.customer.pojo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MealTimes implements Serializable {

    @SerializedName("Id")
    private long mId;
    @SerializedName("Name")
    private String mName;
    @SerializedName("StartTime")
    private String mStartTime;
    @SerializedName("EndTime")
    private String mEndTime;
    @SerializedName("MaxOrder")
    private String mMaxOrder;
    @SerializedName("MinOrder")
    private String mMinOrder;
    @SerializedName("DeliveryStartTime")
    private String DeliveryStartTime;

    @Override
    public String toString() {
        // Fields print in a different order than they are declared, with DeliveryStartTime before
        // the order limits; a missing key shows as null, or as 0 for the id.
        return "MealTimes(mId=" + this.getmId() + ", mName=" + this.getmName() + ", mStartTime=" + this.getmStartTime() + ", mEndTime=" + this.getmEndTime() + ", DeliveryStartTime=" + this.getDeliveryStartTime() + ", mMaxOrder=" + this.getmMaxOrder() + ", mMinOrder=" + this.getmMinOrder() + ")";
    }

    public MealTimes() {
    }

    /**
     * Sets only the id and name; the times and limits stay null until their setters run.
     */
    public MealTimes(long mId, String mName) {
        this.mId = mId;
        this.mName = mName;
    }

    public long getmId() {
        return mId;
    }

    public void setmId(long mId) {
        this.mId = mId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmStartTime() {
        return mStartTime;
    }

    public void setmStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public String getmMaxOrder() {
        return mMaxOrder;
    }

    public void setmMaxOrder(String mMaxOrder) {
        this.mMaxOrder = mMaxOrder;
    }

    public String getmMinOrder() {
        return mMinOrder;
    }

    public void setmMinOrder(String mMinOrder) {
        this.mMinOrder = mMinOrder;
    }

    public String getDeliveryStartTime() {
        return DeliveryStartTime;
    }

    public void setDeliveryStartTime(String deliveryStartTime) {
        DeliveryStartTime = deliveryStartTime;
    }
}
