/*
 * Holds one user record as Gson decodes it from PascalCase JSON keys, including the Access_Token
 * and Token_Type spellings. Gson matches these keys exactly and case-sensitively. The fields are
 * public and also have setters and getters; Gson writes the fields directly, so any logic added to
 * a setter would not run during parsing. Wrapper types stay null when a key is missing, unlike
 * primitives, while Object-typed fields take whatever the JSON holds. toString reads each field
 * through its getter in declaration order.
 */
package com.talnelio.customer.pojo.response.user_points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferenceByUser {

    /**
     * Untyped here, unlike the typed zone and address classes: a JSON object becomes a map and an
     * array a list, so callers must cast by runtime type.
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
     * Integer rather than int, so an absent or null "Id" leaves null, and unboxing that value into
     * an int throws NullPointerException. A fractional number makes the parse fail.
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
    /**
     * Object, while HomeAddressId is Integer. For JSON 7, this field holds the Double 7.0 and
     * prints as 7.0, whereas homeAddressId holds 7. Comparing it with an int id needs a numeric
     * conversion first.
     */
    @SerializedName("OfficeAddressId")
    @Expose
    public Object officeAddressId;
    @SerializedName("HomeAddressId")
    @Expose
    public Integer homeAddressId;
    /**
     * Behaves like officeAddressId: a number arrives as a Double, and an absent key leaves null.
     */
    @SerializedName("OtherAddressId")
    @Expose
    public Object otherAddressId;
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
     * Untyped: a JSON string becomes a String and a number a Double, so its class depends on the
     * payload.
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
    public Object fileName;
    @SerializedName("FileExtention")
    @Expose
    public Object fileExtention;
    /**
     * Boolean wrapper, so it holds null, true or false, and a missing key leaves null rather than
     * false.
     */
    @SerializedName("IsAuthorize")
    @Expose
    public Boolean isAuthorize;
    /**
     * Independent of isAuthorize; nothing here relates the two flags.
     */
    @SerializedName("IsExternalUser")
    @Expose
    public Boolean isExternalUser;
    /**
     * Kept as raw text with no date parsing, so ordering or comparing values needs parsing first.
     */
    @SerializedName("CreateDate")
    @Expose
    public String createDate;
    /**
     * A fractional amount such as 2.5 makes Gson fail the whole parse, since this field holds only
     * whole numbers.
     */
    @SerializedName("Amount")
    @Expose
    public Integer amount;
    /**
     * Object-typed, so a JSON string arrives as a String, but any other JSON shape is also
     * accepted.
     */
    @SerializedName("Description")
    @Expose
    public Object description;
    @SerializedName("Specialized")
    @Expose
    public Object specialized;
    /**
     * Untyped, while Token_Type is a String. Keys match exactly, underscore included, so a key
     * spelled AccessToken would leave this null.
     */
    @SerializedName("Access_Token")
    @Expose
    public Object accessToken;
    @SerializedName("Token_Type")
    @Expose
    public String tokenType;
    /**
     * Integer, so it is null when the key is absent; arithmetic on it needs a null check first.
     */
    @SerializedName("ExpiresYears")
    @Expose
    public Integer expiresYears;
    @SerializedName("FullName")
    @Expose
    public String fullName;
    /**
     * Stored as received; nothing here joins it with rootUrl.
     */
    @SerializedName("ImageUrl")
    @Expose
    public String imageUrl;

    @Override
    public String toString() {
        // Each null field prints as "null", and Object fields print through their runtime class,
        // so a map shows as {key=value} and a Double id as 7.0.
        return "ReferenceByUser(businessZones=" + this.getBusinessZones() + ", homeAddress=" + this.getHomeAddress() + ", officeAddress=" + this.getOfficeAddress() + ", otherAddress=" + this.getOtherAddress() + ", securityRoles=" + this.getSecurityRoles() + ", id=" + this.getId() + ", roleId=" + this.getRoleId() + ", deliveryBoyId=" + this.getDeliveryBoyId() + ", businessZoneId=" + this.getBusinessZoneId() + ", officeAddressId=" + this.getOfficeAddressId() + ", homeAddressId=" + this.getHomeAddressId() + ", otherAddressId=" + this.getOtherAddressId() + ", email=" + this.getEmail() + ", password=" + this.getPassword() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName() + ", phone=" + this.getPhone() + ", deviceType=" + this.getDeviceType() + ", deviceToken=" + this.getDeviceToken() + ", rootUrl=" + this.getRootUrl() + ", fileName=" + this.getFileName() + ", fileExtention=" + this.getFileExtention() + ", isAuthorize=" + this.getIsAuthorize() + ", isExternalUser=" + this.getIsExternalUser() + ", createDate=" + this.getCreateDate() + ", amount=" + this.getAmount() + ", description=" + this.getDescription() + ", specialized=" + this.getSpecialized() + ", accessToken=" + this.getAccessToken() + ", tokenType=" + this.getTokenType() + ", expiresYears=" + this.getExpiresYears() + ", fullName=" + this.getFullName() + ", imageUrl=" + this.getImageUrl() + ")";
    }

    /**
     * Like every setter here, it assigns without checks, and Gson does not call it when decoding.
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

    public void setDescription(Object description) {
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

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    public void setSecurityRoles(Object securityRoles) {
        this.securityRoles = securityRoles;
    }

    public void setSpecialized(Object specialized) {
        this.specialized = specialized;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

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

    /**
     * Returns the boxed value, which is null when "Id" was absent.
     */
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

    public Object getOfficeAddressId() {
        return officeAddressId;
    }

    public Integer getHomeAddressId() {
        return homeAddressId;
    }

    public Object getOtherAddressId() {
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

    public Object getFileName() {
        return fileName;
    }

    public Object getFileExtention() {
        return fileExtention;
    }

    /**
     * Returns null when "IsAuthorize" was missing, so Boolean.TRUE.equals on the result gives a
     * plain test without risking unboxing.
     */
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

    public Object getDescription() {
        return description;
    }

    public Object getSpecialized() {
        return specialized;
    }

    public Object getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * Null when "ExpiresYears" is absent; callers doing arithmetic must check for null first.
     */
    public Integer getExpiresYears() {
        return expiresYears;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Returns the URL text exactly as decoded, or null when the key was absent.
     */
    public String getImageUrl() {
        return imageUrl;
    }
}
