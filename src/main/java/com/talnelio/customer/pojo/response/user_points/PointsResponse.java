/*
 * Wraps a points reply as a status flag, a list of UserPoints entries and a message, each read by
 * Gson from its capitalized JSON key. The @Expose marks matter only when the Gson instance is
 * built to exclude unmarked fields. A missing "Data" key leaves null, while an empty array gives
 * an empty list.
 */
package com.talnelio.customer.pojo.response.user_points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsResponse {
    @SerializedName("Status")
    @Expose
    public Boolean status;
    @SerializedName("Data")
    @Expose
    public List<UserPoints> data = null;
    @SerializedName("Message")
    @Expose
    public String message;

    @Override
    public String toString() {
        return "PointsResponse(status=" + this.getStatus() + ", data=" + this.getData() + ", message=" + this.getMessage() + ")";
    }

    public void setData(List<UserPoints> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Returns a Boolean that is null when "Status" was missing, so unboxing it into a boolean
     * throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public List<UserPoints> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
