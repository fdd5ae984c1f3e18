/*
 * Models a JSON envelope from a phone check call, with a Status flag, a Message and a Data object
 * parsed into ValidateData. The capitalised field names are bound to keys by @SerializedName, and
 * the setters and getters only assign and read.
 */
package com.talnelio.customer.pojo.response.otp;

import com.google.gson.annotations.SerializedName;

public class PhoneValidation {



    @SerializedName("Status")
    private boolean Status;
    @SerializedName("Message")
    private String Message;
    /**
     * Left null when the response has no "Data" key, so callers should check it before reading its
     * fields.
     */
    @SerializedName("Data")
    private ValidateData data;

    public PhoneValidation() {
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public ValidateData getData() {
        return data;
    }

    public void setData(ValidateData data) {
        this.data = data;
    }
}
