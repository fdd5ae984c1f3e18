/*
 * Wraps a single order reply: Gson fills Status and Message from the envelope keys and parses Data
 * into one Order, which stays null when Data is absent.
 */
package com.talnelio.customer.pojo.response.orders;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class OrderRespons {

    /**
     * A missing or null Status key leaves false, the same as an explicit false.
     */
    @SerializedName("Status")
    private boolean Status;

    @SerializedName("Message")
    private String Message;

    @SerializedName("Data")
    private Order data;

    @Override
    public String toString() {
        return "OrderRespons(" +
                "Status=" + isStatus() +
                ", Message=" + getMessage() +
                ", data=" + getData() +
                ')';
    }

    public void setData(Order data) {
        this.data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public boolean isStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public Order getData() {
        return data;
    }
}
