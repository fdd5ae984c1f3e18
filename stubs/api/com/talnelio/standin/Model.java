/*
 * Stand-in for the app's REST API server, which can't be had here; this file holds its records.
 * Field names turn into the API's PascalCase keys (Gson UPPER_CAMEL_CASE), both when seed.json is
 * read and when answers are written. Fields marked @Hidden are read from the seed and from request
 * bodies but never sent.
 */
package com.talnelio.standin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

/** The plain data records of the stand-in, and the State that holds them all. */
final class Model {

    private Model() {
    }

    /** A field kept on the server only. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Hidden {
    }

    static final class BusinessArea {
        long id;
        String name;
        String shortName;
    }

    static final class BusinessZone {
        long id;
        long businessAreaId;
        String name;
        String shortName;
        double deliveryCost;
    }

    static final class SubZone {
        long id;
        long businessZoneId;
        String name;
        String latlng;
    }

    static final class User {
        long id;
        int roleId;
        int deliveryBoyId;
        int businessZoneId;
        Long officeAddressId;
        Long homeAddressId;
        Long otherAddressId;
        String email;
        @Hidden
        String password;
        String firstName;
        String lastName;
        String phone;
        String rootUrl;
        String fileName;
        String fileExtention;
        Boolean isAuthorize;
        String description;
        String specialized;
        String fullName;
    }

    static final class MealTime {
        long id;
        String name;
        String startTime;
        String endTime;
        String deliveryStartTime;
        String minOrder;
        String maxOrder;
    }

    /** A dish ("MenuItems" in the API). */
    static final class MenuItem {
        long id;
        long cookId;
        String name;
        String description;
        double cookPrice;
        double companyPrice;
        String rootUrl;
    }

    /** A dish offered on a day at a meal time, with its stock. */
    static final class Schedule {
        long id;
        long menuItemId;
        long mealId;
        int quantity;
        int orderQuantity;
        /** Days from today, from the seed; Date is computed from it. */
        @Hidden
        int dayOffset;
        String date;
    }

    static final class Advertisement {
        long id;
        String title;
        String description;
        String rootUrl;
    }

    static final class Address {
        long id;
        @Hidden
        long customerId;
        long businessZoneId;
        long subZoneId;
        String description;
        String latlng;
        String flatNO;
        String houseNo;
        String roadNo;
    }

    static final class Order {
        long id;
        String orderNumber;
        long customerId;
        Long addressId;
        Long businessZoneId;
        String phone;
        String orderDate;
        String delivereyDate;
        String delivereyStatus;
        double deliveryCost;
        /** Days from today of a seeded order; OrderDate is computed from it. */
        @Hidden
        int dayOffset;
        @Hidden
        List<OrderItem> orderItems = new ArrayList<>();
    }

    static final class OrderItem {
        long id;
        long orderId;
        long menuItemId;
        int quantity;
        double price;
        String orderDate;
        /** The schedule whose stock the item used, 0 when none; cancelling gives it back. */
        @Hidden
        long scheduleId;
    }

    static final class Favourite {
        long id;
        long customerId;
        long cookId;
    }

    /** A rating ("UserPoints" in the API). */
    static final class UserPoint {
        long id;
        long referenceByUserId;
        long referenceToUserId;
        String pointType;
        double point;
        String comment;
        Long orderItemId;
    }

    static final class Complain {
        long id;
        long referenceByUserId;
        long referenceToUserId;
        Long orderItemsId;
        String comment;
    }

    /** Everything the server holds; seed.json has this shape. */
    static final class State {
        List<BusinessArea> businessAreas = new ArrayList<>();
        List<BusinessZone> businessZones = new ArrayList<>();
        List<SubZone> subZones = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<MealTime> mealTimes = new ArrayList<>();
        List<MenuItem> menuItems = new ArrayList<>();
        List<Schedule> schedules = new ArrayList<>();
        List<Advertisement> advertisements = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Favourite> favourites = new ArrayList<>();
        List<UserPoint> userPoints = new ArrayList<>();
        List<Complain> complains = new ArrayList<>();
    }
}
