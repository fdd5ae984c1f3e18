/*
 * Models one line of an order as Gson reads it, carrying the item's id, quantity, price and links
 * to its order and menu item; Order holds a list of these.
 */
package com.talnelio.customer.pojo.response.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class OrderItem {


    @Expose
    @SerializedName("Id")
    private Integer id;
    @Expose
    @SerializedName("OrderDate")
    private String orderDate;
    @Expose
    @SerializedName("MenuItemId")
    private Integer menuItemId;
    /**
     * Unlike the Integer fields, which stay null when the key is absent, this primitive double
     * defaults to 0.0, so a missing price reads as 0.0.
     */
    @Expose
    @SerializedName("Price")
    private double price;
    @Expose
    @SerializedName("Quantity")
    private Integer quantity;
    @Expose
    @SerializedName("OrderId")
    private Integer orderId;
    /**
     * Typed as String, so Gson accepts only a string or null under Orders and MenuItems; a nested
     * JSON object there makes the parse throw.
     */
    @Expose
    @SerializedName("Orders")
    private String orders;
    @Expose
    @SerializedName("MenuItems")
    private String menuItems;

    @Override
    public String toString() {
        // Quantity and price print separately; no line total is computed.
        return "OrderItem(" +
                "id=" + getId() +
                ", orderId=" + getOrderId() +
                ", orders=" + getOrders() +
                ", menuItemId=" + getMenuItemId() +
                ", menuItems=" + getMenuItems() +
                ", quantity=" + getQuantity() +
                ", price=" + getPrice() +
                ", orderDate=" + getOrderDate() +
                ')';
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMenuItemId(Integer menuItemId) {
        this.menuItemId = menuItemId;
    }

    public void setMenuItems(String menuItems) {
        this.menuItems = menuItems;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrders() {
        return orders;
    }

    public Integer getMenuItemId() {
        return menuItemId;
    }

    public String getMenuItems() {
        return menuItems;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public String getOrderDate() {
        return orderDate;
    }

}
