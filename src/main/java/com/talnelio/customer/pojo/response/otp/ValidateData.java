/*
 * Holds the data part of a phone check response, with an int Id and the PhoneNo, Messageid and
 * Code strings. Gson fills the capitalised fields through their @SerializedName keys, and the
 * accessors only read and assign them.
 */
package com.talnelio.customer.pojo.response.otp;

import com.google.gson.annotations.SerializedName;

public class ValidateData {

    /**
     * Stays 0 when "Id" is missing or null in the JSON.
     */
    @SerializedName("Id")
    private int Id;
    @SerializedName("PhoneNo")
    private String PhoneNo;
    @SerializedName("Messageid")
    private String Messageid;
    /**
     * Held as a String, so a value sent as a JSON string keeps any leading zeros.
     */
    @SerializedName("Code")
    private String Code;

    public ValidateData() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getMessageid() {
        return Messageid;
    }

    public void setMessageid(String messageid) {
        Messageid = messageid;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
