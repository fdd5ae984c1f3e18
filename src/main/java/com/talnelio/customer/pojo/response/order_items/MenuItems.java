/*
 * Holds a menu item as it appears inside order-item JSON, filled by Gson through @SerializedName
 * keys. Every field also carries @Expose, so the item deserializes the same whether or not the
 * Gson instance is built to require that annotation. It shares its simple name with the schedule
 * package's MenuItems but uses boxed numbers and Object for nested records, so imports must name
 * the right package. The fields are public, so callers can read them directly or through the
 * accessors, which do nothing beyond get and set.
 */
package com.talnelio.customer.pojo.response.order_items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Boxed Integer, Double and Boolean fields stay null when a key is absent or null in the JSON;
 * unboxing such a value throws NullPointerException, for example int id = getId() when Id was
 * missing.
 */
public class MenuItems {

    /**
     * The three nested records are Object, so Gson builds generic values: with default settings a
     * JSON object becomes a map and an array a list, and nothing converts them into typed classes.
     */
    @SerializedName("BusinessZones")
    @Expose
    public Object businessZones;
    @SerializedName("MenuCategorys")
    @Expose
    public Object menuCategorys;
    @SerializedName("SecurityUserCooks")
    @Expose
    public Object securityUserCooks;
    @SerializedName("Id")
    @Expose
    public Integer id;
    @SerializedName("MenuCategoryId")
    @Expose
    public Integer menuCategoryId;
    @SerializedName("CookId")
    @Expose
    public Integer cookId;
    @SerializedName("BusinessZoneId")
    @Expose
    public Integer businessZoneId;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("RootUrl")
    @Expose
    public String rootUrl;
    @SerializedName("FileName")
    @Expose
    public String fileName;
    @SerializedName("FileExtention")
    @Expose
    public String fileExtention;
    @SerializedName("Description")
    @Expose
    public String description;
    /**
     * An expression such as getCookPrice() + getCompanyPrice() unboxes both values and throws
     * NullPointerException if either key was missing.
     */
    @SerializedName("CookPrice")
    @Expose
    public Double cookPrice;
    @SerializedName("CompanyPrice")
    @Expose
    public Double companyPrice;
    @SerializedName("CreateDate")
    @Expose
    public String createDate;
    /**
     * UpdateDate is Object while CreateDate is String, so a JSON null, a string or another value
     * all fit here; callers must check the runtime type before casting.
     */
    @SerializedName("UpdateDate")
    @Expose
    public Object updateDate;
    @SerializedName("IsActive")
    @Expose
    public Boolean isActive;
    @SerializedName("ImageUrl")
    @Expose
    public String imageUrl;

    /**
     * setIsActive/getIsActive and setActive/getActive all act on the same isActive field, so
     * either pair gives the same result.
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Object getBusinessZones() {
        return businessZones;
    }

    public void setBusinessZones(Object businessZones) {
        this.businessZones = businessZones;
    }

    public Object getMenuCategorys() {
        return menuCategorys;
    }

    public void setMenuCategorys(Object menuCategorys) {
        this.menuCategorys = menuCategorys;
    }

    public Object getSecurityUserCooks() {
        return securityUserCooks;
    }

    public void setSecurityUserCooks(Object securityUserCooks) {
        this.securityUserCooks = securityUserCooks;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMenuCategoryId() {
        return menuCategoryId;
    }

    public void setMenuCategoryId(Integer menuCategoryId) {
        this.menuCategoryId = menuCategoryId;
    }

    public Integer getCookId() {
        return cookId;
    }

    public void setCookId(Integer cookId) {
        this.cookId = cookId;
    }

    public Integer getBusinessZoneId() {
        return businessZoneId;
    }

    public void setBusinessZoneId(Integer businessZoneId) {
        this.businessZoneId = businessZoneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRootUrl() {
        return rootUrl;
    }

    public void setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileExtention() {
        return fileExtention;
    }

    public void setFileExtention(String fileExtention) {
        this.fileExtention = fileExtention;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getCookPrice() {
        return cookPrice;
    }

    public void setCookPrice(Double cookPrice) {
        this.cookPrice = cookPrice;
    }

    public Double getCompanyPrice() {
        return companyPrice;
    }

    public void setCompanyPrice(Double companyPrice) {
        this.companyPrice = companyPrice;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Concatenates every field; nulls print as null, and Object fields print through whatever
     * class Gson created, such as a map's {key=value} form.
     */
    @Override
    public String toString() {
        return "MenuItems(" +
                "businessZones=" + businessZones +
                ", menuCategorys=" + menuCategorys +
                ", securityUserCooks=" + securityUserCooks +
                ", id=" + id +
                ", menuCategoryId=" + menuCategoryId +
                ", cookId=" + cookId +
                ", businessZoneId=" + businessZoneId +
                ", name=" + name +
                ", rootUrl=" + rootUrl +
                ", fileName=" + fileName +
                ", fileExtention=" + fileExtention +
                ", description=" + description +
                ", cookPrice=" + cookPrice +
                ", companyPrice=" + companyPrice +
                ", createDate=" + createDate +
                ", updateDate=" + updateDate +
                ", isActive=" + isActive +
                ", imageUrl=" + imageUrl +
                ')';
    }
}
