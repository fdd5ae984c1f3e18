/*
 * Holds one user record as parsed by Gson from an orders response, with contact details, address
 * ids, role and zone data, and token fields. Each JSON key is bound to its field through
 * @SerializedName, so Gson fills fields directly rather than through the setters. The getters and
 * setters only read and assign, and toString reads every field through the getters. Fields
 * declared as Object take whatever JSON type arrives, so callers must check the runtime type
 * before using them.
 */
package com.talnelio.customer.pojo.response.orders;

import com.google.gson.annotations.SerializedName;

public class SecurityUserDeliveryBoy{

	/**
	 * An Object field gets whatever Gson builds for the incoming value: a String, a Double for a
	 * number, a map for an object, a list for an array, or null when the key is absent or null.
	 */
	@SerializedName("HomeAddress")
	private Object homeAddress;

	@SerializedName("Email")
	private String email;

	@SerializedName("FileName")
	private Object fileName;

	/**
	 * Kept as the raw string from the JSON; no date parsing happens here, so callers must parse it
	 * themselves.
	 */
	@SerializedName("CreateDate")
	private String createDate;

	/**
	 * The key uses an underscore and mixed case ("Token_Type"), so the annotation value must match
	 * it exactly even if the field is renamed.
	 */
	@SerializedName("Token_Type")
	private String tokenType;

	@SerializedName("SecurityRoles")
	private Object securityRoles;

	/**
	 * Primitive int fields stay 0 when the key is missing or its value is JSON null, so 0 cannot
	 * be told apart from an absent id.
	 */
	@SerializedName("OfficeAddressId")
	private int officeAddressId;

	@SerializedName("Phone")
	private String phone;

	@SerializedName("BusinessZoneId")
	private int businessZoneId;

	@SerializedName("Password")
	private String password;

	/**
	 * Declared without an import, so it resolves to the BusinessZones class in this same package;
	 * a nested JSON object here is parsed into that type.
	 */
	@SerializedName("BusinessZones")
	private BusinessZones businessZones;

	@SerializedName("OtherAddressId")
	private int otherAddressId;

	/**
	 * Unlike the int id below, this id is an Object, so it may arrive as a Double, a String or
	 * null depending on the JSON.
	 */
	@SerializedName("DeliveryBoyId")
	private Object deliveryBoyId;

	/**
	 * Mapped from "IsAuthorize", with the accessors isAuthorize() and setAuthorize(); Gson binds
	 * by field, so renaming the accessors does not change the JSON mapping.
	 */
	@SerializedName("IsAuthorize")
	private boolean isAuthorize;

	@SerializedName("FirstName")
	private String firstName;

	/**
	 * Gson reads this as an int, so a fractional value such as 12.5 in the JSON makes parsing fail
	 * instead of rounding.
	 */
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
	private Object rootUrl;

	@SerializedName("FileExtention")
	private Object fileExtention;

	@SerializedName("LastName")
	private String lastName;

	@SerializedName("FullName")
	private String fullName;

	@SerializedName("OtherAddress")
	private Object otherAddress;

	@SerializedName("Id")
	private int id;

	/**
	 * Stored as int, so a JSON value outside the int range makes Gson fail parsing rather than
	 * wrap around.
	 */
	@SerializedName("Expires")
	private int expires;

	@SerializedName("HomeAddressId")
	private int homeAddressId;

	/**
	 * Builds the text through the getters, without the password and the access token. The order
	 * differs from the declaration order: lastName is printed after id.
	 */
	@Override
	public String toString() {
		// Null fields print as "null", and businessZones prints through its own toString.
		return "SecurityUserDeliveryBoy(homeAddress=" + getHomeAddress() + ", email=" + getEmail() + ", fileName="
				+ getFileName() + ", createDate=" + getCreateDate() + ", tokenType=" + getTokenType()
				+ ", securityRoles=" + getSecurityRoles() + ", officeAddressId=" + getOfficeAddressId() + ", phone="
				+ getPhone() + ", businessZoneId=" + getBusinessZoneId()
				+ ", businessZones=" + getBusinessZones() + ", otherAddressId=" + getOtherAddressId()
				+ ", deliveryBoyId=" + getDeliveryBoyId() + ", isAuthorize=" + isAuthorize() + ", firstName="
				+ getFirstName() + ", amount=" + getAmount() + ", imageUrl="
				+ getImageUrl() + ", isExternalUser=" + isExternalUser() + ", officeAddress=" + getOfficeAddress()
				+ ", roleId=" + getRoleId() + ", deviceType=" + getDeviceType() + ", deviceToken=" + getDeviceToken()
				+ ", rootUrl=" + getRootUrl() + ", fileExtention=" + getFileExtention() + ", fullName=" + getFullName()
				+ ", otherAddress=" + getOtherAddress() + ", id=" + getId() + ", lastName=" + getLastName()
				+ ", expires=" + getExpires() + ", homeAddressId=" + getHomeAddressId() + ")";
	}

	/**
	 * Every setter assigns the value as given, with no checks or copying.
	 */
	public void setAccessToken(Object accessToken){
		this.accessToken = accessToken;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public void setAuthorize(boolean isAuthorize){
		this.isAuthorize = isAuthorize;
	}

	public void setBusinessZoneId(int businessZoneId){
		this.businessZoneId = businessZoneId;
	}

	public void setBusinessZones(BusinessZones businessZones){
		this.businessZones = businessZones;
	}

	public void setCreateDate(String createDate){
		this.createDate = createDate;
	}

	public void setDeliveryBoyId(Object deliveryBoyId){
		this.deliveryBoyId = deliveryBoyId;
	}

	public void setDeviceToken(Object deviceToken){
		this.deviceToken = deviceToken;
	}

	public void setDeviceType(Object deviceType){
		this.deviceType = deviceType;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setExpires(int expires){
		this.expires = expires;
	}

	public void setExternalUser(boolean isExternalUser){
		this.isExternalUser = isExternalUser;
	}

	public void setFileExtention(Object fileExtention){
		this.fileExtention = fileExtention;
	}

	public void setFileName(Object fileName){
		this.fileName = fileName;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public void setHomeAddress(Object homeAddress){
		this.homeAddress = homeAddress;
	}

	public void setHomeAddressId(int homeAddressId){
		this.homeAddressId = homeAddressId;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public void setOfficeAddress(Object officeAddress){
		this.officeAddress = officeAddress;
	}

	public void setOfficeAddressId(int officeAddressId){
		this.officeAddressId = officeAddressId;
	}

	public void setOtherAddress(Object otherAddress){
		this.otherAddress = otherAddress;
	}

	public void setOtherAddressId(int otherAddressId){
		this.otherAddressId = otherAddressId;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public void setRoleId(int roleId){
		this.roleId = roleId;
	}

	public void setRootUrl(Object rootUrl){
		this.rootUrl = rootUrl;
	}

	public void setSecurityRoles(Object securityRoles){
		this.securityRoles = securityRoles;
	}

	public void setTokenType(String tokenType){
		this.tokenType = tokenType;
	}

	public Object getHomeAddress(){
		return homeAddress;
	}

	public String getEmail(){
		return email;
	}

	public Object getFileName(){
		return fileName;
	}

	public String getCreateDate(){
		return createDate;
	}

	public String getTokenType(){
		return tokenType;
	}

	public Object getSecurityRoles(){
		return securityRoles;
	}

	public int getOfficeAddressId(){
		return officeAddressId;
	}

	public String getPhone(){
		return phone;
	}

	public int getBusinessZoneId(){
		return businessZoneId;
	}

	public String getPassword(){
		return password;
	}

	public BusinessZones getBusinessZones(){
		return businessZones;
	}

	public int getOtherAddressId(){
		return otherAddressId;
	}

	/**
	 * Returns the Object exactly as Gson built it, so callers must check its type before casting.
	 */
	public Object getDeliveryBoyId(){
		return deliveryBoyId;
	}

	/**
	 * Reports false both when the JSON says false and when the key is missing.
	 */
	public boolean isAuthorize(){
		return isAuthorize;
	}

	public String getFirstName(){
		return firstName;
	}

	public int getAmount(){
		return amount;
	}

	public Object getAccessToken(){
		return accessToken;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public boolean isExternalUser(){
		return isExternalUser;
	}

	public Object getOfficeAddress(){
		return officeAddress;
	}

	public int getRoleId(){
		return roleId;
	}

	public Object getDeviceType(){
		return deviceType;
	}

	public Object getDeviceToken(){
		return deviceToken;
	}

	public Object getRootUrl(){
		return rootUrl;
	}

	public Object getFileExtention(){
		return fileExtention;
	}

	public String getFullName(){
		return fullName;
	}

	public Object getOtherAddress(){
		return otherAddress;
	}

	public int getId(){
		return id;
	}

	public String getLastName(){
		return lastName;
	}

	public int getExpires(){
		return expires;
	}

	public int getHomeAddressId(){
		return homeAddressId;
	}
}
