/*
 * Carries one menu entry as a Serializable bean: identifiers, descriptive text, chef details,
 * price, rating and two preview references. The three ids start at 0 explicitly, and every other
 * field keeps its Java default until its setter runs. Setters store values as given with no
 * checks, so a negative price or an out-of-range rating passes through unchanged.
 */
package com.talnelio.customer.pojo.model;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, changing the field list changes the computed one and makes
 * older serialized copies unreadable.
 */
public class FoodMenu implements Serializable{

    private long id = 0;
    /**
     * These ids remain 0 until their setters run, so 0 is what a reader sees for an unset id.
     */
    private long menuItemId = 0;
    private long orderId = 0;
    private String title;
    private String items;
    private String description;
    private String chef;
    private String chefPreview;
    /**
     * Price is a binary double, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; format it
     * before display.
     */
    private double price;
    private float rating;
    /**
     * Meal count and delivery time are held as text, so any arithmetic or sorting on them needs
     * parsing first.
     */
    private String totalMeals;
    private String deliveryTime;
    private boolean isFeatured;
    private String smallPreview;
    private String largePreview;

    public FoodMenu() {
    }

    public void setChef(String chef) {
        this.chef = chef;
    }

    public void setChefPreview(String chefPreview) {
        this.chefPreview = chefPreview;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeatured(boolean featured) {
        isFeatured = featured;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setLargePreview(String largePreview) {
        this.largePreview = largePreview;
    }

    public void setMenuItemId(long menuItemId) {
        this.menuItemId = menuItemId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setSmallPreview(String smallPreview) {
        this.smallPreview = smallPreview;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMeals(String totalMeals) {
        this.totalMeals = totalMeals;
    }

    public long getId() {
        return id;
    }

    public long getMenuItemId() {
        return menuItemId;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public String getItems() {
        return items;
    }

    public String getDescription() {
        return description;
    }

    public String getChef() {
        return chef;
    }

    public String getChefPreview() {
        return chefPreview;
    }

    public double getPrice() {
        return price;
    }

    public float getRating() {
        return rating;
    }

    public String getTotalMeals() {
        return totalMeals;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public String getSmallPreview() {
        return smallPreview;
    }

    public String getLargePreview() {
        return largePreview;
    }
}
