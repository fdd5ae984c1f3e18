/*
 * Gson model of a user as the API sends it, also Serializable so it can travel between screens.
 * Lombok adds the accessors and toString. The hand-written getAuthorize and setAuthorize sit
 * alongside them for the IsAuthorize flag.
 */
package com.talnelio.customer.pojo.response.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A user record with capitalized keys, as in user_points.ReferenceByUser. The address ids are boxed,
 * so an absent id reads "null" through String.valueOf.
 */
@NoArgsConstructor
@ToString
@Getter
@Setter
public class User implements Serializable {

    /**
     * A primitive, so a missing Id reads 0, not null.
     */
    @SerializedName("Id")
    private long Id;
    @SerializedName("RoleId")
    private int RoleId;
    /**
     * Boxed like the address ids, so a missing value reads null.
     */
    @SerializedName("DeliveryBoyId")
    private Integer DeliveryBoyId;
    @SerializedName("BusinessZoneId")
    private Integer BusinessZoneId;
    @SerializedName("OfficeAddressId")
    private Integer OfficeAddressId;
    @SerializedName("HomeAddressId")
    private Integer HomeAddressId;
    @SerializedName("OtherAddressId")
    private Integer OtherAddressId;
    @SerializedName("Email")
    private String Email;
    @SerializedName("Password")
    private String Password;
    @SerializedName("FirstName")
    private String FirstName;
    @SerializedName("LastName")
    private String LastName;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("DeviceType")
    private String DeviceType;
    @SerializedName("DeviceToken")
    private String DeviceToken;
    @SerializedName("RootUrl")
    private String RootUrl;
    @SerializedName("FileName")
    private String FileName;
    @SerializedName("FileExtention")
    private String FileExtention;
    /**
     * Boxed, so three states are possible: true, false and null when the key is absent.
     */
    @SerializedName("IsAuthorize")
    private Boolean IsAuthorize;
    @SerializedName("Description")
    private String Description;
    @SerializedName("Specialized")
    private String Specialized;
    /**
     * The JSON key differs from the field name; keep the SerializedName when renaming the field.
     */
    @SerializedName("Access_Token")
    private String AccessToken;
    @SerializedName("Token_Type")
    private String TokenType;
    /**
     * Boxed, so a missing value reads null.
     */
    @SerializedName("ExpiresYears")
    private Integer ExpiresYears;
    @SerializedName("FullName")
    private String FullName;
    @SerializedName("ImageUrl")
    private String ImageUrl;

    /**
     * Returns the boxed flag, so a caller that unboxes it must handle null first.
     */
    public Boolean getAuthorize() {
        return IsAuthorize;
    }

    /**
     * Takes a primitive, so it can set true or false but never put back null.
     */
    public void setAuthorize(boolean authorize) {
        IsAuthorize = authorize;
    }
}
