/*
 * Holds the user record nested under the "ReferenceToUser" key of a points response. Gson fills it
 * by matching each JSON key to the field carrying the same @SerializedName string. Every field is
 * public and also has one plain setter and one getter, so code may write either way, and nothing
 * checks or converts the values. Boxed types keep an absent or null key as null rather than 0 or
 * false. toString reads all fields back through their getters to build a single readable line.
 */
package com.talnelio.customer.pojo.response.user_points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferenceToUser {

    /**
     * Declared as Object, so Gson picks the Java type from the JSON itself: an object becomes a
     * map, an array a list, a number a Double, and null stays null. Callers must inspect or cast
     * the value before use.
     */
    @SerializedName("BusinessZones")
    @Expose
    public Object businessZones;
    @SerializedName("HomeAddress")
    @Expose
    public Object homeAddress;
    @SerializedName("OfficeAddress")
    @Expose
    public Object officeAddress;
    @SerializedName("OtherAddress")
    @Expose
    public Object otherAddress;
    @SerializedName("SecurityRoles")
    @Expose
    public Object securityRoles;
    /**
     * Integer rather than int, so a missing "Id" leaves null; unboxing it into an int without a
     * check throws NullPointerException, and the same holds for every Integer field below.
     */
    @SerializedName("Id")
    @Expose
    public Integer id;
    @SerializedName("RoleId")
    @Expose
    public Integer roleId;
    @SerializedName("DeliveryBoyId")
    @Expose
    public Integer deliveryBoyId;
    @SerializedName("BusinessZoneId")
    @Expose
    public Integer businessZoneId;
    @SerializedName("OfficeAddressId")
    @Expose
    public Integer officeAddressId;
    @SerializedName("HomeAddressId")
    @Expose
    public Integer homeAddressId;
    @SerializedName("OtherAddressId")
    @Expose
    public Integer otherAddressId;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("Password")
    @Expose
    public String password;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    @SerializedName("Phone")
    @Expose
    public String phone;
    /**
     * Like the address fields above, these two are Object, so the JSON value decides their runtime
     * type.
     */
    @SerializedName("DeviceType")
    @Expose
    public Object deviceType;
    @SerializedName("DeviceToken")
    @Expose
    public Object deviceToken;
    @SerializedName("RootUrl")
    @Expose
    public String rootUrl;
    @SerializedName("FileName")
    @Expose
    public String fileName;
    /**
     * The annotation string must match the JSON key exactly, spelling included. The Java field
     * name can change freely because only the annotation decides the key.
     */
    @SerializedName("FileExtention")
    @Expose
    public String fileExtention;
    /**
     * The Boolean wrapper has three states: true, false, or null when the key is absent. Test it
     * with Boolean.TRUE.equals rather than by unboxing.
     */
    @SerializedName("IsAuthorize")
    @Expose
    public Boolean isAuthorize;
    @SerializedName("IsExternalUser")
    @Expose
    public Boolean isExternalUser;
    /**
     * Kept as the raw string from the JSON; no date parsing happens here, so whatever format
     * arrives is stored unchanged.
     */
    @SerializedName("CreateDate")
    @Expose
    public String createDate;
    @SerializedName("Amount")
    @Expose
    public Integer amount;
    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("Specialized")
    @Expose
    public String specialized;

    /**
     * These keys use underscores ("Access_Token", "Token_Type") while the ones above are
     * PascalCase, so each key must be copied exactly when a field is added or changed.
     */
    @SerializedName("Access_Token")
    @Expose
    public Object accessToken;
    @SerializedName("Token_Type")
    @Expose
    public String tokenType;
    @SerializedName("ExpiresYears")
    @Expose
    public Integer expiresYears;
    @SerializedName("FullName")
    @Expose
    public String fullName;
    @SerializedName("ImageUrl")
    @Expose
    public String imageUrl;

    /**
     * Setters only assign. Because the fields are public, direct writes bypass them, and neither
     * path validates anything.
     */
    public void setAccessToken(Object accessToken) {
        this.accessToken = accessToken;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBusinessZoneId(Integer businessZoneId) {
        this.businessZoneId = businessZoneId;
    }

    public void setBusinessZones(Object businessZones) {
        this.businessZones = businessZones;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryBoyId(Integer deliveryBoyId) {
        this.deliveryBoyId = deliveryBoyId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceToken(Object deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(Object deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiresYears(Integer expiresYears) {
        this.expiresYears = expiresYears;
    }

    public void setFileExtention(String fileExtention) {
        this.fileExtention = fileExtention;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHomeAddress(Object homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setHomeAddressId(Integer homeAddressId) {
        this.homeAddressId = homeAddressId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsAuthorize(Boolean isAuthorize) {
        this.isAuthorize = isAuthorize;
    }

    public void setIsExternalUser(Boolean isExternalUser) {
        this.isExternalUser = isExternalUser;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOfficeAddress(Object officeAddress) {
        this.officeAddress = officeAddress;
    }

    public void setOfficeAddressId(Integer officeAddressId) {
        this.officeAddressId = officeAddressId;
    }

    public void setOtherAddress(Object otherAddress) {
        this.otherAddress = otherAddress;
    }

    public void setOtherAddressId(Integer otherAddressId) {
        this.otherAddressId = otherAddressId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    public void setSecurityRoles(Object securityRoles) {
        this.securityRoles = securityRoles;
    }

    public void setSpecialized(String specialized) {
        this.specialized = specialized;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * Getters return the stored reference as is, so a map or list held in an Object field can be
     * changed through the returned value and the change shows here.
     */
    public Object getBusinessZones() {
        return businessZones;
    }

    public Object getHomeAddress() {
        return homeAddress;
    }

    public Object getOfficeAddress() {
        return officeAddress;
    }

    public Object getOtherAddress() {
        return otherAddress;
    }

    public Object getSecurityRoles() {
        return securityRoles;
    }

    public Integer getId() {
        return id;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Integer getDeliveryBoyId() {
        return deliveryBoyId;
    }

    public Integer getBusinessZoneId() {
        return businessZoneId;
    }

    public Integer getOfficeAddressId() {
        return officeAddressId;
    }

    public Integer getHomeAddressId() {
        return homeAddressId;
    }

    public Integer getOtherAddressId() {
        return otherAddressId;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public Object getDeviceType() {
        return deviceType;
    }

    public Object getDeviceToken() {
        return deviceToken;
    }

    public String getRootUrl() {
        return rootUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileExtention() {
        return fileExtention;
    }

    public Boolean getIsAuthorize() {
        return isAuthorize;
    }

    public Boolean getIsExternalUser() {
        return isExternalUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getSpecialized() {
        return specialized;
    }

    public Object getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Integer getExpiresYears() {
        return expiresYears;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating all 33 fields in declaration order. A null field prints
        // as "null", and an Object field prints through its own toString, so a Gson map of
        // {"Id":5} appears as {Id=5.0} because JSON numbers in it became Double.
        return "ReferenceToUser(businessZones=" + this.getBusinessZones() + ", homeAddress=" + this.getHomeAddress() + ", officeAddress=" + this.getOfficeAddress() + ", otherAddress=" + this.getOtherAddress() + ", securityRoles=" + this.getSecurityRoles() + ", id=" + this.getId() + ", roleId=" + this.getRoleId() + ", deliveryBoyId=" + this.getDeliveryBoyId() + ", businessZoneId=" + this.getBusinessZoneId() + ", officeAddressId=" + this.getOfficeAddressId() + ", homeAddressId=" + this.getHomeAddressId() + ", otherAddressId=" + this.getOtherAddressId() + ", email=" + this.getEmail() + ", password=" + this.getPassword() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName() + ", phone=" + this.getPhone() + ", deviceType=" + this.getDeviceType() + ", deviceToken=" + this.getDeviceToken() + ", rootUrl=" + this.getRootUrl() + ", fileName=" + this.getFileName() + ", fileExtention=" + this.getFileExtention() + ", isAuthorize=" + this.getIsAuthorize() + ", isExternalUser=" + this.getIsExternalUser() + ", createDate=" + this.getCreateDate() + ", amount=" + this.getAmount() + ", description=" + this.getDescription() + ", specialized=" + this.getSpecialized() + ", accessToken=" + this.getAccessToken() + ", tokenType=" + this.getTokenType() + ", expiresYears=" + this.getExpiresYears() + ", fullName=" + this.getFullName() + ", imageUrl=" + this.getImageUrl() + ")";
    }
}
