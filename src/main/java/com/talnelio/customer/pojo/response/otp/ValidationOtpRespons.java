/*
 * Models a JSON envelope whose Status and Data are both booleans and whose Message is a string,
 * each bound by @SerializedName. The accessors just read and assign the fields.
 */
package com.talnelio.customer.pojo.response.otp;

import com.google.gson.annotations.SerializedName;

public class ValidationOtpRespons {



    @SerializedName("Status")
    private boolean Status;
    @SerializedName("Message")
    private String Message;
    /**
     * A missing or null "Data" leaves this false, which cannot be told apart from an explicit
     * false.
     */
    @SerializedName("Data")
    private boolean data;

    public ValidationOtpRespons() {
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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
