/*
 * Gson-mapped user profile nested in a complaint under the ReferenceByUser key, holding contact,
 * name, role, zone and token fields. Lombok generates the accessors and toString, so the key
 * strings in the annotations are the only link to the JSON format.
 */
package com.talnelio.customer.pojo.response.complains;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
@Getter
@Setter
public class ReferenceByUser {

    /**
     * Keys typed Object here and below take whatever JSON shape arrives: Gson turns objects into
     * maps, arrays into lists and numbers into Double, so callers must cast.
     */
    @SerializedName("HomeAddress")
    private Object homeAddress;
    @SerializedName("Email")
    private String email;
    @SerializedName("FileName")
    private Object fileName;
    @SerializedName("CreateDate")
    private String createDate;
    @SerializedName("Token_Type")
    private String tokenType;
    @SerializedName("SecurityRoles")
    private Object securityRoles;
    @SerializedName("OfficeAddressId")
    private Object officeAddressId;
    @SerializedName("Phone")
    private String phone;
    /**
     * Primitive int fields stay 0 when the key is missing or null, and a fractional or
     * out-of-range number makes parsing fail.
     */
    @SerializedName("BusinessZoneId")
    private int businessZoneId;
    @SerializedName("BusinessZones")
    private Object businessZones;
    @SerializedName("OtherAddressId")
    private Object otherAddressId;
    @SerializedName("DeliveryBoyId")
    private Object deliveryBoyId;
    @SerializedName("IsAuthorize")
    private boolean isAuthorize;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("Amount")
    private int amount;
    @SerializedName("Access_Token")
    private Object accessToken;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("IsExternalUser")
    private boolean isExternalUser;
    @SerializedName("OfficeAddress")
    private Object officeAddress;
    @SerializedName("RoleId")
    private int roleId;
    @SerializedName("DeviceType")
    private Object deviceType;
    @SerializedName("DeviceToken")
    private Object deviceToken;
    @SerializedName("RootUrl")
    private String rootUrl;
    @SerializedName("FileExtention")
    private Object fileExtention;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("OtherAddress")
    private Object otherAddress;
    @SerializedName("Id")
    private int id;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("Expires")
    private int expires;
    @SerializedName("HomeAddressId")
    private Object homeAddressId;

}
