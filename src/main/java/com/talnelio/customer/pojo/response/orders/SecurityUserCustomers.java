/*
 * Models a customer account as Gson reads it from the JSON nested in an order, including profile
 * fields, token fields, address references and a nested BusinessZones object. Many keys are typed
 * Object, so their JSON shape is kept as Gson's generic map, list, number or string values rather
 * than a fixed class. Gson writes every field by reflection, independent of the setters, whose
 * names for the two boolean flags drop the is prefix. Order's toString includes this class's
 * toString.
 */
package com.talnelio.customer.pojo.response.orders;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SecurityUserCustomers {

    /**
     * Object typing means an address sent as a JSON object arrives as a string-keyed map, not a
     * typed address; reading its parts needs casts and key lookups.
     */
    @SerializedName("HomeAddress")
    private Object homeAddress;
    @SerializedName("Email")
    private String email;
    @SerializedName("FileName")
    private Object fileName;
    @SerializedName("CreateDate")
    private String createDate;
    /**
     * The underscore keys Token_Type and Access_Token must be matched exactly; tokenType is a
     * String, while accessToken is Object, so a non-string token value still parses.
     */
    @SerializedName("Token_Type")
    private String tokenType;
    @SerializedName("SecurityRoles")
    private Object securityRoles;
    /**
     * These Id fields are Object rather than int, so a JSON number here comes back as a Double,
     * for example 7 reads as 7.0, and null stays null instead of becoming 0.
     */
    @SerializedName("OfficeAddressId")
    private Object officeAddressId;
    @SerializedName("Phone")
    private String phone;
    /**
     * Unlike the Object ids, primitive int fields such as this one, DeliveryBoyId and RoleId read
     * 0 when the key is absent or null.
     */
    @SerializedName("BusinessZoneId")
    private int businessZoneId;
    @SerializedName("Password")
    private String password;
    /**
     * Parsed into BusinessZones independently of BusinessZoneId; the two are not cross-checked,
     * and the zone is null when its key is absent.
     */
    @SerializedName("BusinessZones")
    private BusinessZones businessZones;
    @SerializedName("OtherAddressId")
    private Object otherAddressId;
    @SerializedName("DeliveryBoyId")
    private int deliveryBoyId;
    /**
     * Gson matches the key IsAuthorize to this field directly; the setter is named setAuthorize
     * and the getter isAuthorize, so JavaBeans-style tools see a property named authorize instead.
     */
    @SerializedName("IsAuthorize")
    private boolean isAuthorize;
    @SerializedName("FirstName")
    private String firstName;
    /**
     * Amount is an int, so a fractional amount such as 12.5 in the JSON makes the parse throw
     * rather than being rounded.
     */
    @SerializedName("Amount")
    private int amount;
    @SerializedName("Access_Token")
    private Object accessToken;
    @SerializedName("ImageUrl")
    private String imageUrl;
    /**
     * Like IsAuthorize, a missing key leaves false, and the setter setExternalUser drops the is
     * prefix.
     */
    @SerializedName("IsExternalUser")
    private boolean isExternalUser;
    @SerializedName("OfficeAddress")
    private Object officeAddress;
    /**
     * RoleId is a single number, while SecurityRoles is a separate Object of whatever shape the
     * JSON gives; nothing here reconciles the two.
     */
    @SerializedName("RoleId")
    private int roleId;
    @SerializedName("DeviceType")
    private Object deviceType;
    @SerializedName("DeviceToken")
    private Object deviceToken;
    @SerializedName("RootUrl")
    private Object rootUrl;
    /**
     * FileName, FileExtention, ImageUrl and RootUrl are separate keys; nothing here joins them
     * into a path or URL.
     */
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
    /**
     * Expires is read as a whole number and kept as is; no expiry time is derived from it here.
     */
    @SerializedName("Expires")
    private int expires;
    @SerializedName("HomeAddressId")
    private Object homeAddressId;

    /**
     * Every field but the password and the access token is printed through its getter, and Object
     * fields show their parsed form. For example, a map prints as {key=value} and a number as 7.0.
     */
    @Override
    public String toString() {
        return "SecurityUserCustomers(" +
                "homeAddress=" + getHomeAddress() +
                ", email=" + getEmail() +
                ", fileName=" + getFileName() +
                ", createDate=" + getCreateDate() +
                ", tokenType=" + getTokenType() +
                ", securityRoles=" + getSecurityRoles() +
                ", officeAddressId=" + getOfficeAddressId() +
                ", phone=" + getPhone() +
                ", businessZoneId=" + getBusinessZoneId() +
                ", businessZones=" + getBusinessZones() +
                ", otherAddressId=" + getOtherAddressId() +
                ", deliveryBoyId=" + getDeliveryBoyId() +
                ", isAuthorize=" + isAuthorize() +
                ", firstName=" + getFirstName() +
                ", amount=" + getAmount() +
                ", imageUrl=" + getImageUrl() +
                ", isExternalUser=" + isExternalUser() +
                ", officeAddress=" + getOfficeAddress() +
                ", roleId=" + getRoleId() +
                ", deviceType=" + getDeviceType() +
                ", deviceToken=" + getDeviceToken() +
                ", rootUrl=" + getRootUrl() +
                ", fileExtention=" + getFileExtention() +
                ", fullName=" + getFullName() +
                ", otherAddress=" + getOtherAddress() +
                ", id=" + getId() +
                ", lastName=" + getLastName() +
                ", expires=" + getExpires() +
                ", homeAddressId=" + getHomeAddressId() +
                ')';
    }

    public void setAccessToken(Object accessToken) {
        this.accessToken = accessToken;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAuthorize(boolean authorize) {
        isAuthorize = authorize;
    }

    public void setBusinessZoneId(int businessZoneId) {
        this.businessZoneId = businessZoneId;
    }

    public void setBusinessZones(BusinessZones businessZones) {
        this.businessZones = businessZones;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryBoyId(int deliveryBoyId) {
        this.deliveryBoyId = deliveryBoyId;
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

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void setExternalUser(boolean externalUser) {
        isExternalUser = externalUser;
    }

    public void setFileExtention(Object fileExtention) {
        this.fileExtention = fileExtention;
    }

    public void setFileName(Object fileName) {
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

    public void setHomeAddressId(Object homeAddressId) {
        this.homeAddressId = homeAddressId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOfficeAddress(Object officeAddress) {
        this.officeAddress = officeAddress;
    }

    public void setOfficeAddressId(Object officeAddressId) {
        this.officeAddressId = officeAddressId;
    }

    public void setOtherAddress(Object otherAddress) {
        this.otherAddress = otherAddress;
    }

    public void setOtherAddressId(Object otherAddressId) {
        this.otherAddressId = otherAddressId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setRootUrl(Object rootUrl) {
        this.rootUrl = rootUrl;
    }

    public void setSecurityRoles(Object securityRoles) {
        this.securityRoles = securityRoles;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public Object getHomeAddress() {
        return homeAddress;
    }

    public String getEmail() {
        return email;
    }

    public Object getFileName() {
        return fileName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Object getSecurityRoles() {
        return securityRoles;
    }

    public Object getOfficeAddressId() {
        return officeAddressId;
    }

    public String getPhone() {
        return phone;
    }

    public int getBusinessZoneId() {
        return businessZoneId;
    }

    /**
     * Returns the stored password unchanged; because toString skips it, this getter is the only
     * method that reads it.
     */
    public String getPassword() {
        return password;
    }

    public BusinessZones getBusinessZones() {
        return businessZones;
    }

    public Object getOtherAddressId() {
        return otherAddressId;
    }

    public int getDeliveryBoyId() {
        return deliveryBoyId;
    }

    public boolean isAuthorize() {
        return isAuthorize;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Like getPassword, the only method that exposes the access token, since toString skips it.
     */
    public Object getAccessToken() {
        return accessToken;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isExternalUser() {
        return isExternalUser;
    }

    public Object getOfficeAddress() {
        return officeAddress;
    }

    public int getRoleId() {
        return roleId;
    }

    public Object getDeviceType() {
        return deviceType;
    }

    public Object getDeviceToken() {
        return deviceToken;
    }

    public Object getRootUrl() {
        return rootUrl;
    }

    public Object getFileExtention() {
        return fileExtention;
    }

    public String getFullName() {
        return fullName;
    }

    public Object getOtherAddress() {
        return otherAddress;
    }

    public int getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public int getExpires() {
        return expires;
    }

    public Object getHomeAddressId() {
        return homeAddressId;
    }
}
