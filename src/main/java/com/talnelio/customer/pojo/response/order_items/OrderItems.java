/*
 * Gson model of one ordered item, linking its menu item, its order and the price and quantity at
 * order time. Every field carries Expose, so all of them take part even when Gson honours only
 * exposed fields. The numbers are boxed and read null when absent, and Java supplies the
 * no-argument constructor Gson uses.
 */
package com.talnelio.customer.pojo.response.order_items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class OrderItems {

    @Expose
    @SerializedName("Id")
    private Integer id;
    /**
     * The only public field, so it can also be read and written without the Lombok accessors.
     */
    @Expose
    @SerializedName("OrderDate")
    public String orderDate;
    @Expose
    @SerializedName("MenuItemId")
    private Integer menuItemId;
    @Expose
    @SerializedName("Price")
    private Double price;
    @Expose
    @SerializedName("Quantity")
    private Integer quantity;
    @Expose
    @SerializedName("OrderId")
    private Integer orderId;
    @Expose
    @SerializedName("Orders")
    private Orders orders;
    @Expose
    @SerializedName("MenuItems")
    private MenuItems menuItems;
}
