/*
 * Holds one order record as Gson reads it from JSON: identifiers, order number, phone, delivery
 * cost, dates and status. Nested address, zone, meal-time, customer, delivery and item data are
 * kept as untyped Object values. Every field is public and carries @Expose, and the accessors only
 * get and set, so the class adds no logic beyond mapping keys to fields and printing them.
 */
package com.talnelio.customer.pojo.response.order_items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Its OrderItems key is capitalised and typed Object, whereas Order uses a lowercase orderItems
 * key typed OrderItems, so the two classes match different JSON shapes.
 */
public class Orders {

    /**
     * The JSON key is spelled Addresss, and Gson matches keys exactly, so this field stays null
     * for any other spelling.
     */
    @SerializedName("Addresss")
    @Expose
    public Object addresss;
    @SerializedName("BusinessZones")
    @Expose
    public Object businessZones;
    @SerializedName("MealTimes")
    @Expose
    public Object mealTimes;
    /**
     * The customer and delivery person records are untyped; with default Gson settings a JSON
     * object here becomes a map keyed by the server's property names and is not converted into any
     * model class.
     */
    @SerializedName("SecurityUserCustomers")
    @Expose
    public Object securityUserCustomers;
    @SerializedName("SecurityUserDeliveryBoy")
    @Expose
    public Object securityUserDeliveryBoy;
    /**
     * Boxed ids stay null when absent, so a check such as getCustomerId() == 5 unboxes the value
     * and throws NullPointerException if CustomerId was not sent.
     */
    @SerializedName("Id")
    @Expose
    public Integer id;
    @SerializedName("CustomerId")
    @Expose
    public Integer customerId;
    @SerializedName("DeliveryBoyId")
    @Expose
    public Integer deliveryBoyId;
    @SerializedName("BusinessZoneId")
    @Expose
    public Integer businessZoneId;
    @SerializedName("AddressId")
    @Expose
    public Integer addressId;
    /**
     * MealId is Object, unlike the other ids; with Gson's default number handling a JSON 3 arrives
     * as the Double 3.0, so a cast to Integer fails with ClassCastException.
     */
    @SerializedName("MealId")
    @Expose
    public Object mealId;
    @SerializedName("OrderNumber")
    @Expose
    public String orderNumber;
    @SerializedName("Phone")
    @Expose
    public String phone;
    /**
     * Delivery cost is null when absent, and as a Double its currency sums carry floating-point
     * rounding.
     */
    @SerializedName("DeliveryCost")
    @Expose
    public Double deliveryCost;
    @SerializedName("OrderDate")
    @Expose
    public String orderDate;
    /**
     * DelivereyDate is Object while OrderDate is a String; a JSON null leaves null here, and a
     * JSON string arrives as a String.
     */
    @SerializedName("DelivereyDate")
    @Expose
    public Object delivereyDate;
    /**
     * The status is kept as free text; nothing here restricts it to a fixed set of values.
     */
    @SerializedName("DelivereyStatus")
    @Expose
    public String delivereyStatus;
    @SerializedName("OrderItems")
    @Expose
    public Object orderItems;

    /**
     * Prints every field in declaration order; Object fields show their runtime form, so a
     * number-valued mealId appears as 3.0 rather than 3.
     */
    @Override
    public String toString() {
        return "Orders(" +
                "addresss=" + addresss +
                ", businessZones=" + businessZones +
                ", mealTimes=" + mealTimes +
                ", securityUserCustomers=" + securityUserCustomers +
                ", securityUserDeliveryBoy=" + securityUserDeliveryBoy +
                ", id=" + id +
                ", customerId=" + customerId +
                ", deliveryBoyId=" + deliveryBoyId +
                ", businessZoneId=" + businessZoneId +
                ", addressId=" + addressId +
                ", mealId=" + mealId +
                ", orderNumber=" + orderNumber +
                ", phone=" + phone +
                ", deliveryCost=" + deliveryCost +
                ", orderDate=" + orderDate +
                ", delivereyDate=" + delivereyDate +
                ", delivereyStatus=" + delivereyStatus +
                ", orderItems=" + orderItems +
                ')';
    }

    public Object getAddresss() {
        return addresss;
    }

    public void setAddresss(Object addresss) {
        this.addresss = addresss;
    }

    public Object getBusinessZones() {
        return businessZones;
    }

    public void setBusinessZones(Object businessZones) {
        this.businessZones = businessZones;
    }

    public Object getMealTimes() {
        return mealTimes;
    }

    public void setMealTimes(Object mealTimes) {
        this.mealTimes = mealTimes;
    }

    public Object getSecurityUserCustomers() {
        return securityUserCustomers;
    }

    public void setSecurityUserCustomers(Object securityUserCustomers) {
        this.securityUserCustomers = securityUserCustomers;
    }

    public Object getSecurityUserDeliveryBoy() {
        return securityUserDeliveryBoy;
    }

    public void setSecurityUserDeliveryBoy(Object securityUserDeliveryBoy) {
        this.securityUserDeliveryBoy = securityUserDeliveryBoy;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getDeliveryBoyId() {
        return deliveryBoyId;
    }

    public void setDeliveryBoyId(Integer deliveryBoyId) {
        this.deliveryBoyId = deliveryBoyId;
    }

    public Integer getBusinessZoneId() {
        return businessZoneId;
    }

    public void setBusinessZoneId(Integer businessZoneId) {
        this.businessZoneId = businessZoneId;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public Object getMealId() {
        return mealId;
    }

    public void setMealId(Object mealId) {
        this.mealId = mealId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Double getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(Double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Object getDelivereyDate() {
        return delivereyDate;
    }

    public void setDelivereyDate(Object delivereyDate) {
        this.delivereyDate = delivereyDate;
    }

    public String getDelivereyStatus() {
        return delivereyStatus;
    }

    public void setDelivereyStatus(String delivereyStatus) {
        this.delivereyStatus = delivereyStatus;
    }

    public Object getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(Object orderItems) {
        this.orderItems = orderItems;
    }
}
