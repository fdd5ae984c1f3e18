/*
 * Wraps a single OrderItems object found under the lowercase orderItems JSON key; toString goes
 * through getOrderItems, so it prints whatever OrderItems.toString returns, or null.
 */
package com.talnelio.customer.pojo.response.order_items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Order {
    @SerializedName("orderItems")
    @Expose
    public OrderItems orderItems;

    @Override
    public String toString() {
        return "Order(orderItems=" + getOrderItems() + ")";
    }

    public OrderItems getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(OrderItems orderItems) {
        this.orderItems = orderItems;
    }

}
