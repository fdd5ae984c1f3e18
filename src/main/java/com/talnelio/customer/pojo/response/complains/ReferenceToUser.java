/*
 * Gson-mapped profile of the other user in a complaint, read from the ReferenceToUser key. It
 * carries the same keys as ReferenceByUser, but RootUrl is typed Object here, so code copying
 * between the two needs a cast for that field.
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
public class ReferenceToUser {

    /**
     * Object-typed keys keep Gson's generic shapes, such as maps for JSON objects and Double for
     * numbers; a field can be renamed as long as its SerializedName string is kept.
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
    @SerializedName("BusinessZoneId")
    private int businessZoneId;
    @SerializedName("BusinessZones")
    private Object businessZones;
    @SerializedName("OtherAddressId")
    private Object otherAddressId;
    @SerializedName("DeliveryBoyId")
    private Object deliveryBoyId;
    /**
     * Booleans default to false when the key is absent, so a missing IsAuthorize reads the same as
     * an explicit false.
     */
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
    /**
     * A JSON string here still arrives as a String, but callers see only Object and must check the
     * type.
     */
    @SerializedName("RootUrl")
    private Object rootUrl;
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
