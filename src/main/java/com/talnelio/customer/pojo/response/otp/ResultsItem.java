/*
 * Holds one entry with destination, messageid and status strings, each bound to a lower-case JSON
 * key via @SerializedName. The setters assign values as given, and toString prints all three
 * through the getters.
 */
package com.talnelio.customer.pojo.response.otp;

import com.google.gson.annotations.SerializedName;

public class ResultsItem {

    @SerializedName("destination")
    private String destination;

    @SerializedName("messageid")
    private String messageid;

    @SerializedName("status")
    private String status;

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints the fields in declaration order, showing "null" for any field that Gson did not set.
     */
    @Override
    public String toString() {
        return "ResultsItem(destination=" + getDestination() + ", messageid=" + getMessageid() + ", status="
                + getStatus() + ")";
    }

    public String getDestination() {
        return destination;
    }

    public String getMessageid() {
        return messageid;
    }

    public String getStatus() {
        return status;
    }
}
