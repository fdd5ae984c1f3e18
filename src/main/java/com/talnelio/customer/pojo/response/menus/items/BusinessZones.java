/*
 * Gson-mapped description of one business zone, nested inside both Menu and SecurityUserCooks
 * responses. Lombok generates a setter for every field, a getter for each annotated field and a
 * toString covering all fields.
 */
package com.talnelio.customer.pojo.response.menus.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class BusinessZones implements Serializable{

	/**
	 * Declared as Object, as is zoneColors, so Gson fills these with whatever generic map, list,
	 * number or string the JSON holds, and callers must check the type and cast.
	 */
	@SerializedName("BusinessAreas")
	@Getter
	private Object businessAreas;

	@SerializedName("ZoneColors")
	@Getter
	private Object zoneColors;

	@SerializedName("BusinessAreaId")
	@Getter
	private int businessAreaId;

	@SerializedName("DeliveryCost")
	@Getter
	private double deliveryCost;

	@Getter
	@SerializedName("ShortName")
	private String shortName;

	@Getter
	@SerializedName("Id")
	private int id;

	@Getter
	@SerializedName("Latlng")
	private String latlng;

	@Getter
	@SerializedName("Code")
	private String code;

	@Getter
	@SerializedName("ColorId")
	private int colorId;

	@Getter
	@SerializedName("Name")
	private String name;

	@Getter
	@SerializedName("DisplayCode")
	private String displayCode;
}
