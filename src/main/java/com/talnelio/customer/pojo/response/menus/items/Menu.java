/*
 * Gson-mapped menu item carrying its two prices, image location, category, zone and cook details,
 * with the zone and cook as nested objects. Lombok writes setters for all fields, a getter per
 * field, and a toString that also prints the nested objects.
 */
package com.talnelio.customer.pojo.response.menus.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class Menu implements Serializable {

    @SerializedName("BusinessZones")
    @Getter
    private BusinessZones businessZones;

    @SerializedName("MenuCategoryId")
    @Getter
    private int menuCategoryId;

    @SerializedName("Description")
    @Getter
    private String description;

    @SerializedName("SecurityUserCooks")
    @Getter
    private SecurityUserCooks securityUserCooks;

    /**
     * Because this is a boolean whose name starts with "is", Lombok names the getter isActive()
     * rather than getIsActive().
     */
    @SerializedName("IsActive")
    @Getter
    private boolean isActive;

    @SerializedName("CookId")
    @Getter
    private int cookId;

    @SerializedName("FileName")
    @Getter
    private String fileName;

    @SerializedName("ImageUrl")
    @Getter
    private String imageUrl;

    @SerializedName("MenuCategorys")
    @Getter
    private MenuCategorys menuCategorys;

    @SerializedName("CreateDate")
    @Getter
    private String createDate;

    @SerializedName("Name")
    @Getter
    private String name;

    /**
     * Typed as Object, unlike createDate, so Gson yields null, a string or a generic structure,
     * depending on the JSON.
     */
    @SerializedName("UpdateDate")
    @Getter
    private Object updateDate;

    @SerializedName("CookPrice")
    @Getter
    private double cookPrice;

    @SerializedName("RootUrl")
    @Getter
    private String rootUrl;

    @SerializedName("BusinessZoneId")
    @Getter
    private int businessZoneId;

    @SerializedName("FileExtention")
    @Getter
    private String fileExtention;

    @SerializedName("CompanyPrice")
    @Getter
    private double companyPrice;

    @SerializedName("Id")
    @Getter
    private int id;

    @SerializedName("DeliveryTime")
    @Getter
    private String deliveryTime;

    @SerializedName("remainingCounter")
    @Getter
    private String remainingCounter;

    /**
     * When "rating" is absent, Gson leaves this initial 0 in place, so a missing rating reads the
     * same as an explicit 0.
     */
    @SerializedName("rating")
    @Getter
    private double rating = 0;



}
