/*
 * Wraps one scheduled menu entry together with its cook, point values, food location and favourite
 * flag, all read by Gson from JSON. The Schedule field nests the meal time and MenuItems, so a
 * single parse fills the whole tree.
 */
package com.talnelio.customer.pojo.response.menus.schedule;

import com.talnelio.customer.pojo.response.user.User;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuSchedule implements Serializable {

	/**
	 * Sits ahead of the fields but reads them all; the MSchedule part expands through
	 * Schedule.toString and from there through MenuItems.toString.
	 */
	@Override
	public String toString() {
		return "MenuSchedule(" +
				"MSchedule=" + MSchedule +
				", MCoockInfo=" + MCoockInfo +
				", MUserPoint=" + MUserPoint +
				", foodLoacation=" + foodLoacation +
				", totalUserPoint=" + totalUserPoint +
				", isFavourite=" + isFavourite +
				')';
	}

	@SerializedName("MenuSchedule")
	private Schedule MSchedule;
	@SerializedName("CoockInfo")
	private User MCoockInfo;
	/**
	 * Point values are kept as String; Gson also accepts a JSON number here and stores its text,
	 * so callers must parse it before doing arithmetic.
	 */
	@SerializedName("userPoint")
	private String MUserPoint;
	@SerializedName("isFavourite")
	private boolean isFavourite;
	/**
	 * The JSON key is lowercase foodlocation and Gson matches case-sensitively, so any other
	 * spelling leaves this field null.
	 */
	@SerializedName("foodlocation")
	private String foodLoacation;
	@SerializedName("totalUserPoint")
	private String totalUserPoint;

	public Schedule getMSchedule() {
		return MSchedule;
	}

	public void setMSchedule(Schedule MSchedule) {
		this.MSchedule = MSchedule;
	}

	public User getMCoockInfo() {
		return MCoockInfo;
	}

	public void setMCoockInfo(User MCoockInfo) {
		this.MCoockInfo = MCoockInfo;
	}

	public String getMUserPoint() {
		return MUserPoint;
	}

	public void setMUserPoint(String MUserPoint) {
		this.MUserPoint = MUserPoint;
	}

	public boolean isFavourite() {
		return isFavourite;
	}

	public void setFavourite(boolean favourite) {
		isFavourite = favourite;
	}

	public String getFoodLoacation() {
		return foodLoacation;
	}

	public void setFoodLoacation(String foodLoacation) {
		this.foodLoacation = foodLoacation;
	}

	public String getTotalUserPoint() {
		return totalUserPoint;
	}

	public void setTotalUserPoint(String totalUserPoint) {
		this.totalUserPoint = totalUserPoint;
	}
}
