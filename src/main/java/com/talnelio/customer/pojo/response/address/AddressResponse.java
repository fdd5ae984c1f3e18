/*
 * Wraps a server reply for one address: a success flag, a message and the Address payload under
 * Data, each bound by Gson @SerializedName.
 */
package com.talnelio.customer.pojo.response.address;

import com.google.gson.annotations.SerializedName;

public class AddressResponse {

    @SerializedName("Status")
    private boolean Status;
    @SerializedName("Message")
    private String Message;
    /**
     * Left null when the reply has no Data key, so check Status and null before reading it.
     */
    @SerializedName("Data")
    private Address data;

    @Override
    public String toString() {
        return "AddressResponse(Status=" + this.isStatus() + ", Message=" + this.getMessage() + ", data=" + this.getData() + ")";
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Address getData() {
        return data;
    }

    public void setData(Address data) {
        this.data = data;
    }

}
