/*
 * Models one order as Gson reads it from JSON: scalar fields come straight from their keys, while
 * the OrderItems, BusinessZones, SecurityUserCustomers and SecurityUserDeliveryBoy keys are parsed
 * into those classes. OrderRespons carries one instance as its Data. Gson sets the fields by
 * reflection, so the setters only serve code that builds or changes an order by hand. toString
 * walks the whole tree, calling the nested objects' own toString methods.
 */
package com.talnelio.customer.pojo.response.orders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Order {

    @SerializedName("Phone")
    private String phone;
    /**
     * The m prefix exists only in the Java name; Gson matches the key MealId, and the accessors
     * carry the prefix as getMMealId and setMMealId.
     */
    @SerializedName("MealId")
    private String mMealId;
    @SerializedName("Id")
    private int id;
    @SerializedName("MealTimes")
    private String mMealTimes;
    @SerializedName("AddressId")
    private int addressId;
    /**
     * A plain id read beside the nested BusinessZones object; the two come from separate keys and
     * nothing here checks that they agree.
     */
    @SerializedName("BusinessZoneId")
    private int businessZoneId;
    /**
     * The SerializedName strings must stay exactly as written, here and for DelivereyDate and
     * Addresss, because Gson matches keys by exact text; renaming only the Java field is harmless.
     */
    @SerializedName("DelivereyStatus")
    private String delivereyStatus;
    @SerializedName("DeliveryBoyId")
    private int deliveryBoyId;
    /**
     * Gson builds this as a list of OrderItem; an absent or null key leaves it null rather than
     * empty, so callers iterating it need a null check.
     */
    @SerializedName("OrderItems")
    private List<OrderItem> orderItems;
    /**
     * Left null when the key is absent, in which case toString prints businessZones=null instead
     * of failing.
     */
    @SerializedName("BusinessZones")
    private BusinessZones businessZones;
    @SerializedName("OrderNumber")
    private String orderNumber;
    /**
     * A double here, so fractional costs parse. BusinessZones reads the same key as a double too.
     */
    @SerializedName("DeliveryCost")
    private double deliveryCost;
    @SerializedName("CustomerId")
    private int customerId;
    @SerializedName("OrderDate")
    private String orderDate;
    @SerializedName("DelivereyDate")
    private String delivereyDate;
    @SerializedName("Addresss")
    private String addresss;
    /**
     * The customer and delivery-person objects are separate types mapped from their own keys, next
     * to the plain CustomerId and DeliveryBoyId numbers, and are not cross-checked against them.
     */
    @SerializedName("SecurityUserCustomers")
    private SecurityUserCustomers securityUserCustomers;
    @SerializedName("SecurityUserDeliveryBoy")
    private SecurityUserDeliveryBoy securityUserDeliveryBoy;
    @Override
    public String toString() {
        // Concatenation turns each null reference into the text null, so a partly filled order
        // still prints; the nested customer, zone and item list expand through their own toString,
        // making the output long for a full order.
        return "Order(" +
                "id=" + getId() +
                ", customerId=" + getCustomerId() +
                ", securityUserCustomers=" + getSecurityUserCustomers() +
                ", deliveryBoyId=" + getDeliveryBoyId() +
                ", securityUserDeliveryBoy=" + getSecurityUserDeliveryBoy() +
                ", businessZones=" + getBusinessZones() +
                ", businessZoneId=" + getBusinessZoneId() +
                ", addressId=" + getAddressId() +
                ", addresss=" + getAddresss() +
                ", mMealId=" + getMMealId() +
                ", mMealTimes=" + getMMealTimes() +
                ", deliveryCost=" + getDeliveryCost() +
                ", orderNumber=" + getOrderNumber() +
                ", phone=" + getPhone() +
                ", delivereyDate=" + getDelivereyDate() +
                ", delivereyStatus=" + getDelivereyStatus() +
                ", orderDate=" + getOrderDate() +
                ", orderItems=" + getOrderItems() +
                ')';
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddresss(String addresss) {
        this.addresss = addresss;
    }

    public void setBusinessZoneId(int businessZoneId) {
        this.businessZoneId = businessZoneId;
    }

    public void setBusinessZones(BusinessZones businessZones) {
        this.businessZones = businessZones;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDelivereyDate(String delivereyDate) {
        this.delivereyDate = delivereyDate;
    }

    public void setDelivereyStatus(String delivereyStatus) {
        this.delivereyStatus = delivereyStatus;
    }

    public void setDeliveryBoyId(int deliveryBoyId) {
        this.deliveryBoyId = deliveryBoyId;
    }

    public void setDeliveryCost(double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMMealId(String mMealId) {
        this.mMealId = mMealId;
    }

    public void setMMealTimes(String mMealTimes) {
        this.mMealTimes = mMealTimes;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getOrderItems.
     */
    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSecurityUserCustomers(SecurityUserCustomers securityUserCustomers) {
        this.securityUserCustomers = securityUserCustomers;
    }

    public void setSecurityUserDeliveryBoy(SecurityUserDeliveryBoy securityUserDeliveryBoy) {
        this.securityUserDeliveryBoy = securityUserDeliveryBoy;
    }

    public int getId() {
        return id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public SecurityUserCustomers getSecurityUserCustomers() {
        return securityUserCustomers;
    }

    public int getDeliveryBoyId() {
        return deliveryBoyId;
    }

    public SecurityUserDeliveryBoy getSecurityUserDeliveryBoy() {
        return securityUserDeliveryBoy;
    }

    public BusinessZones getBusinessZones() {
        return businessZones;
    }

    public int getBusinessZoneId() {
        return businessZoneId;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getAddresss() {
        return addresss;
    }

    public String getMMealId() {
        return mMealId;
    }

    public String getMMealTimes() {
        return mMealTimes;
    }

    public double getDeliveryCost() {
        return deliveryCost;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getDelivereyDate() {
        return delivereyDate;
    }

    public String getDelivereyStatus() {
        return delivereyStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }
}
