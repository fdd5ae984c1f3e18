/*
 * Describes one scheduled offering of a menu item: meal time, cook, the item itself, quantities,
 * payment state and date, all filled by Gson from the MenuSchedule key of the parent JSON. It
 * nests the schedule-package MenuItems, so parsing a MenuSchedule builds Schedule and MenuItems
 * together.
 */
package com.talnelio.customer.pojo.response.menus.schedule;

import com.talnelio.customer.pojo.model.MealTimes;
import com.talnelio.customer.pojo.response.user.User;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Schedule implements Serializable {
	/**
	 * Read through getmMealTimes and setmMealTimes, whose names follow the field name mMealTimes.
	 */
	@SerializedName("MealTimes")
	private MealTimes mMealTimes;
	@SerializedName("Cooks")
	private User Cooks;
	/**
	 * menuItemId and the nested menuItems object are stored separately; nothing here checks that
	 * menuItemId equals menuItems.getId().
	 */
	@SerializedName("MenuItems")
	private MenuItems menuItems;
	@SerializedName("Id")
	private int id;
	@SerializedName("MenuItemId")
	private int menuItemId;
	@SerializedName("MealId")
	private int mealId;
	/**
	 * These are three separate int counts; this class does no arithmetic between them, and a key
	 * missing from the JSON reads as 0.
	 */
	@SerializedName("ActualDeliveryQuantity")
	private int actualDeliveryQuantity;
	@SerializedName("Quantity")
	private int quantity;
	@SerializedName("OrderQuantity")
	private int orderQuantity;
	/**
	 * Both flags default to false when absent; their setters assign without this because the
	 * parameter names differ from the field names.
	 */
	@SerializedName("IsWithdraw")
	private boolean isWithdraw;
	@SerializedName("IsPaid")
	private boolean isPaid;
	/**
	 * paidDate and isPaid are set independently, and both dates remain unparsed strings.
	 */
	@SerializedName("PaidDate")
	private String paidDate;
	@SerializedName("Date")
	private String date;

	public User getCooks() {
		return Cooks;
	}

	public void setCooks(User cooks) {
		Cooks = cooks;
	}

	public MealTimes getmMealTimes() {
		return mMealTimes;
	}

	public void setmMealTimes(MealTimes mMealTimes) {
		this.mMealTimes = mMealTimes;
	}

	public MenuItems getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(MenuItems menuItems) {
		this.menuItems = menuItems;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMenuItemId() {
		return menuItemId;
	}

	public void setMenuItemId(int menuItemId) {
		this.menuItemId = menuItemId;
	}

	public int getMealId() {
		return mealId;
	}

	public void setMealId(int mealId) {
		this.mealId = mealId;
	}

	public int getActualDeliveryQuantity() {
		return actualDeliveryQuantity;
	}

	public void setActualDeliveryQuantity(int actualDeliveryQuantity) {
		this.actualDeliveryQuantity = actualDeliveryQuantity;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getOrderQuantity() {
		return orderQuantity;
	}

	public void setOrderQuantity(int orderQuantity) {
		this.orderQuantity = orderQuantity;
	}

	public boolean isWithdraw() {
		return isWithdraw;
	}

	public void setWithdraw(boolean withdraw) {
		isWithdraw = withdraw;
	}

	public boolean isPaid() {
		return isPaid;
	}

	public void setPaid(boolean paid) {
		isPaid = paid;
	}

	public String getPaidDate() {
		return paidDate;
	}

	public void setPaidDate(String paidDate) {
		this.paidDate = paidDate;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Includes menuItems through its toString, so this line grows with the whole nested item.
	 */
	@Override
	public String toString() {
		return "Schedule(" +
				"mMealTimes=" + mMealTimes +
				", Cooks=" + Cooks +
				", menuItems=" + menuItems +
				", id=" + id +
				", menuItemId=" + menuItemId +
				", mealId=" + mealId +
				", actualDeliveryQuantity=" + actualDeliveryQuantity +
				", quantity=" + quantity +
				", orderQuantity=" + orderQuantity +
				", isWithdraw=" + isWithdraw +
				", isPaid=" + isPaid +
				", paidDate=" + paidDate +
				", date=" + date +
				')';
	}
}
