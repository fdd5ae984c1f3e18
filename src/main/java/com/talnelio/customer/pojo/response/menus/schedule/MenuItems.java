/*
 * Holds one menu item as the server's JSON describes it for the menu schedule. Gson matches each
 * @SerializedName key to its field by exact, case-sensitive name, and application code then reads
 * the values through the getters. The object is reached through Schedule.getMenuItems(), which
 * sits inside MenuSchedule, and its toString feeds into theirs. Because it implements
 * Serializable, Java serialization of it also needs the referenced BusinessZones, User and
 * menuCategorys objects to be serializable whenever they are non-null.
 */
package com.talnelio.customer.pojo.response.menus.schedule;

import com.talnelio.customer.pojo.response.user.BusinessZones;
import com.talnelio.customer.pojo.response.user.User;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The numeric and flag fields are primitives, so a key missing from the JSON leaves 0, 0.0 or
 * false, which reads the same as a value the server really sent; the order_items MenuItems uses
 * boxed types that stay null instead.
 */
public class MenuItems implements Serializable {

	@SerializedName("BusinessZones")
	private BusinessZones businessZones;
	@SerializedName("MenuCategoryId")
	private int menuCategoryId;
	@SerializedName("Description")
	private String description;
	/**
	 * Nested cook record built by Gson from User's own fields; it is null when the key is absent
	 * or holds JSON null.
	 */
	@SerializedName("SecurityUserCooks")
	private User securityUserCooks;
	@SerializedName("IsActive")
	private boolean isActive;
	@SerializedName("CookId")
	private int cookId;
	@SerializedName("FileName")
	private String fileName;
	@SerializedName("ImageUrl")
	private String imageUrl;
	/**
	 * Declared as Object, so Gson picks the runtime type from the JSON itself: with default
	 * settings an object becomes a map, an array a list, a number a Double and a string a String.
	 */
	@SerializedName("MenuCategorys")
	private Object menuCategorys;
	/**
	 * Both dates stay as the raw strings the server sent; nothing here parses them or checks their
	 * format.
	 */
	@SerializedName("CreateDate")
	private String createDate;
	@SerializedName("Name")
	private String name;
	@SerializedName("UpdateDate")
	private String updateDate;
	/**
	 * Both prices are double values with no rounding here, so a sum such as 2.1 + 1.2 gives
	 * 3.3000000000000003 rather than exactly 3.3.
	 */
	@SerializedName("CookPrice")
	private double cookPrice;
	@SerializedName("RootUrl")
	private String rootUrl;
	/**
	 * businessZoneId and the nested businessZones object are set independently; nothing here keeps
	 * them in agreement.
	 */
	@SerializedName("BusinessZoneId")
	private int businessZoneId;
	@SerializedName("FileExtention")
	private String fileExtention;
	@SerializedName("CompanyPrice")
	private double companyPrice;
	@SerializedName("Id")
	private int id;
	@SerializedName("OrderId")
	private int orderId;

	public BusinessZones getBusinessZones() {
		return businessZones;
	}

	public void setBusinessZones(BusinessZones businessZones) {
		this.businessZones = businessZones;
	}

	public int getMenuCategoryId() {
		return menuCategoryId;
	}

	public void setMenuCategoryId(int menuCategoryId) {
		this.menuCategoryId = menuCategoryId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public User getSecurityUserCooks() {
		return securityUserCooks;
	}

	public void setSecurityUserCooks(User securityUserCooks) {
		this.securityUserCooks = securityUserCooks;
	}

	/**
	 * The accessors are named isActive/setActive, so bean-style tools see a property called active
	 * while the JSON key stays IsActive.
	 */
	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	public int getCookId() {
		return cookId;
	}

	public void setCookId(int cookId) {
		this.cookId = cookId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public Object getMenuCategorys() {
		return menuCategorys;
	}

	public void setMenuCategorys(Object menuCategorys) {
		this.menuCategorys = menuCategorys;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public double getCookPrice() {
		return cookPrice;
	}

	public void setCookPrice(double cookPrice) {
		this.cookPrice = cookPrice;
	}

	public String getRootUrl() {
		return rootUrl;
	}

	public void setRootUrl(String rootUrl) {
		this.rootUrl = rootUrl;
	}

	public int getBusinessZoneId() {
		return businessZoneId;
	}

	public void setBusinessZoneId(int businessZoneId) {
		this.businessZoneId = businessZoneId;
	}

	public String getFileExtention() {
		return fileExtention;
	}

	public void setFileExtention(String fileExtention) {
		this.fileExtention = fileExtention;
	}

	public double getCompanyPrice() {
		return companyPrice;
	}

	public void setCompanyPrice(double companyPrice) {
		this.companyPrice = companyPrice;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	/**
	 * Joins every field into one line; null references print as null and nested objects add their
	 * own toString, so a Schedule's string embeds this whole output.
	 */
	@Override
	public String toString() {
		return "MenuItems(" +
				"businessZones=" + businessZones +
				", menuCategoryId=" + menuCategoryId +
				", description=" + description +
				", securityUserCooks=" + securityUserCooks +
				", isActive=" + isActive +
				", cookId=" + cookId +
				", fileName=" + fileName +
				", imageUrl=" + imageUrl +
				", menuCategorys=" + menuCategorys +
				", createDate=" + createDate +
				", name=" + name +
				", updateDate=" + updateDate +
				", cookPrice=" + cookPrice +
				", rootUrl=" + rootUrl +
				", businessZoneId=" + businessZoneId +
				", fileExtention=" + fileExtention +
				", companyPrice=" + companyPrice +
				", id=" + id +
				", orderId=" + orderId +
				')';
	}
}
