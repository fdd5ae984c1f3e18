/*
 * Gson-mapped user record nested in Menu under "SecurityUserCooks". It holds contact details,
 * addresses, role and device fields, token data and a nested BusinessZones. Lombok generates
 * setters for every field, a getter per field and a toString over all fields.
 */
package com.talnelio.customer.pojo.response.menus.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class SecurityUserCooks implements Serializable {

	@SerializedName("HomeAddress")
	@Getter
	private String homeAddress;

	@SerializedName("Email")
	@Getter
	private String email;

	@SerializedName("FileName")
	@Getter
	private String fileName;

	@SerializedName("CreateDate")
	@Getter
	private String createDate;

	@SerializedName("Token_Type")
	@Getter
	private String tokenType;

	/**
	 * Mapped to a single String, so Gson fails to parse the whole response if this key holds a
	 * JSON array.
	 */
	@SerializedName("SecurityRoles")
	@Getter
	private String securityRoles;

	@SerializedName("OfficeAddressId")
	@Getter
	private String officeAddressId;

	@SerializedName("Phone")
	@Getter
	private String phone;

	/**
	 * This id and the nested BusinessZones object are read independently, and nothing here checks
	 * that they agree.
	 */
	@SerializedName("BusinessZoneId")
	@Getter
	private int businessZoneId;

	@SerializedName("Password")
	@Getter
	private String password;

	@SerializedName("BusinessZones")
	@Getter
	private BusinessZones businessZones;

	@SerializedName("OtherAddressId")
	@Getter
	private String otherAddressId;

	@SerializedName("DeliveryBoyId")
	@Getter
	private int deliveryBoyId;

	/**
	 * For boolean fields starting with "is", Lombok keeps the prefix on the getter, as in
	 * isAuthorize(), but drops it from the setter, as in setAuthorize().
	 */
	@SerializedName("IsAuthorize")
	@Getter
	private boolean isAuthorize;

	@SerializedName("FirstName")
	@Getter
	private String firstName;

	@SerializedName("Amount")
	@Getter
	private int amount;

	@SerializedName("Access_Token")
	@Getter
	private String accessToken;

	@SerializedName("ImageUrl")
	@Getter
	private String imageUrl;

	@SerializedName("IsExternalUser")
	@Getter
	private boolean isExternalUser;

	@SerializedName("OfficeAddress")
	@Getter
	private String officeAddress;

	@SerializedName("RoleId")
	@Getter
	private int roleId;

	@SerializedName("DeviceType")
	@Getter
	private String deviceType;

	@SerializedName("DeviceToken")
	@Getter
	private String deviceToken;

	@SerializedName("RootUrl")
	@Getter
	private String rootUrl;

	@SerializedName("FileExtention")
	@Getter
	private String fileExtention;

	@SerializedName("FullName")
	@Getter
	private String fullName;

	@SerializedName("OtherAddress")
	@Getter
	private String otherAddress;

	@SerializedName("Id")
	@Getter
	private int id;

	@SerializedName("LastName")
	@Getter
	private String lastName;

	/**
	 * A plain int, so a missing "Expires" reads as 0 and cannot be told apart from an explicit 0.
	 */
	@SerializedName("Expires")
	@Getter
	private int expires;

	@SerializedName("HomeAddressId")
	@Getter
	private String homeAddressId;
}
