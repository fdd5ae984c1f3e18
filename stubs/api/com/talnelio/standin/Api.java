/*
 * Stand-in for the app's REST API server, which can't be had here; this file holds its endpoints
 * and the in-memory state they work on. Where the real server would text a code, it logs the SMS
 * it would send (System.out) and keeps it.
 */
package com.talnelio.standin;

import static com.talnelio.standin.ApiStandIn.GSON;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnelio.standin.ApiStandIn.Call;
import com.talnelio.standin.Model.Address;
import com.talnelio.standin.Model.BusinessZone;
import com.talnelio.standin.Model.Complain;
import com.talnelio.standin.Model.Favourite;
import com.talnelio.standin.Model.MealTime;
import com.talnelio.standin.Model.MenuItem;
import com.talnelio.standin.Model.Order;
import com.talnelio.standin.Model.OrderItem;
import com.talnelio.standin.Model.Schedule;
import com.talnelio.standin.Model.SubZone;
import com.talnelio.standin.Model.User;
import com.talnelio.standin.Model.UserPoint;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/** The endpoints, each answering a Reply that ApiStandIn wraps in {"Status","Message","Data"}. */
final class Api {

    /** An answer: HTTP code, Status, Message and Data (null, a record, or a list). */
    record Reply(int http, boolean status, String message, Object data) {
    }

    /** A stored picture. */
    record Image(String type, byte[] bytes) {
    }

    /** A code sent to a phone; Id, PhoneNo, Messageid and Code are what SendCode answers. */
    private static final class PhoneCode {
        long id;
        String phoneNo;
        String messageid;
        String code;
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter PATH_DATE = DateTimeFormatter.ofPattern("y-M-d");
    private static final int PAGE_SIZE = 10;
    private static final int ROLE_COOK = 3;
    private static final int ROLE_CUSTOMER = 4;
    /** The menu-schedule list endpoints and the path values each takes after the action. */
    private static final Map<String, String> MENU_ROUTES = Map.of(
            "GetMenuSchedleWithPagenoAndDate", "page date",
            "GetMenuSchedleWithPagenoAndDateAndMealid", "page date meal",
            "GetMenuSchedleWithPagenoAndMealid", "page meal",
            "GetMenuschedulesFromTodayToAbove", "page",
            "GetMenuschedulesByChefFromTodayToAbove", "page chef",
            "GetMenuScheduleWithPagenoAndBusinessZoneId", "page zone",
            "GetMenuScheduleWithPagenoAndDateAndBusinessZoneId", "page date zone",
            "GetMenuScheduleWithPagenoAndDateAndBusinessZoneIdAndMealId", "page date zone meal",
            "GetMenuScheduleWithPagenoAndMealIdAndBusinessZoneId", "page meal zone");

    private final String imageBase;
    private final Random random = new SecureRandom();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, PhoneCode> codes = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, Image> uploads = new HashMap<>();
    private Model.State s;
    private LocalDate seedDay;
    private long nextId;

    Api(String imageBase) {
        this.imageBase = imageBase;
    }

    /** Replaces all state with the seed: dates from today, image names made into URLs. */
    void load(Model.State seed) {
        s = seed;
        seedDay = LocalDate.now();
        tokens.clear();
        codes.clear();
        sms.clear();
        uploads.clear();
        nextId = 1000;
        s.schedules.forEach(x -> x.date = day(x).atStartOfDay().format(STAMP));
        s.users.forEach(u -> {
            u.rootUrl = imageUrl(u.rootUrl);
            u.fullName = fullName(u.firstName, u.lastName);
        });
        s.menuItems.forEach(m -> m.rootUrl = imageUrl(m.rootUrl));
        s.advertisements.forEach(a -> a.rootUrl = imageUrl(a.rootUrl));
        for (Order o : s.orders) {
            o.orderNumber = String.valueOf(100000 + o.id);
            o.orderDate = seedDay.plusDays(o.dayOffset).atTime(10, 0).format(STAMP);
            for (OrderItem i : o.orderItems) {
                Schedule x = find(s.schedules, y -> y.id == i.scheduleId);
                o.delivereyDate = x != null ? x.date : seedDay.plusDays(o.dayOffset).atStartOfDay().format(STAMP);
                i.orderId = o.id;
                i.orderDate = o.orderDate;
                i.price = i.quantity * menuItem(i.menuItemId).companyPrice;
            }
        }
    }

    Reply handle(Call c) {
        Reply open = open(c);
        if (open != null) {
            return open;
        }
        Long userId = c.token == null ? null : tokens.get(c.token);
        if (userId == null) {
            return new Reply(401, false, "Authorization has been denied for this request.", null);
        }
        Reply reply = signedIn(c, user(userId));
        return reply != null ? reply : new Reply(404, false, "No such endpoint: " + c.method + " " + c.route, null);
    }

    /** The calls that need no token: reference data, phone codes, sign-in and sign-up. */
    private Reply open(Call c) {
        switch (c.method + " " + c.route) {
            case "GET BusinessAreas/GetAll":
                return ok("", s.businessAreas);
            case "GET BusinessZones/GetAllsubzone":
                return ok("", s.subZones.stream().map(this::subZone).toList());
            case "GET BusinessZones/GetAllsubzoneByArea":
                return list(s.subZones.stream().filter(z -> zone(z.businessZoneId).businessAreaId == c.id(0))
                        .map(this::subZone).toList(), "This area has no sub-zones");
            case "POST PhoneValidation/SendCode":
                return sendCode(c.arg(1), Boolean.parseBoolean(c.arg(2)));
            case "POST PhoneValidation/PhoneValidation": {
                PhoneCode code = codes.get(c.arg(0));
                boolean right = code != null && code.code.equals(c.arg(1).trim());
                return new Reply(200, right, right ? "Your phone number is verified" : "The verification code is wrong", right);
            }
            case "POST PhoneValidation/ResetPassword":
                return resetPassword(c.arg(0), c.arg(1).trim(), c.arg(2));
            case "POST Account/Login": {
                User u = userByEmail(c.field("Email"));
                if (u == null || !u.password.equals(c.raw("Password"))) {
                    return fail("The e-mail or password is incorrect.");
                }
                return signedInUser(u, "You are signed in");
            }
            case "POST Account/Registration":
                return register(c);
            default:
                return null;
        }
    }

    /** The calls of a signed-in user; null for an unknown route. */
    private Reply signedIn(Call c, User me) {
        if (c.route.startsWith("MenuSchedules/") && c.method.equals("GET")) {
            String spec = MENU_ROUTES.get(c.route.substring("MenuSchedules/".length()));
            return spec == null ? null : menu(c, spec.split(" "), me);
        }
        switch (c.method + " " + c.route) {
            case "GET MealTime/GetAll":
                return ok("", s.mealTimes);
            case "GET Advertisement/Getall":
                return ok("", s.advertisements);
            case "POST Addresses/Insert":
                return c.id(0) != me.id ? forbidden() : insertAddress(c.json(), me, (int) c.id(1));
            case "PUT Addresses/Update":
                return updateAddress(c.id(0), c.json(), me);
            case "POST FavouriteMenus/Insert":
                return addFavourite(me, c.fieldId("CoockId"));
            case "GET FavouriteMenus/GetFavouriteCoockListWithUserPointByCustomerIdAndZoneId":
                return c.id(1) != me.id ? forbidden() : favourites(me, (int) c.id(0), c.id(2));
            case "DELETE FavouriteMenus/Delete": {
                boolean removed = s.favourites.removeIf(f -> f.id == c.id(0) && f.customerId == me.id);
                return removed ? ok("The cook is removed from your favourites", null) : fail("No such favourite");
            }
            case "POST Orders/Insert":
                return placeOrder(me, c.id(0), c.json());
            case "GET OrderItems/GetAllOrderItemsByCustomerId":
                return c.id(0) != me.id ? forbidden() : orderItems(me);
            case "GET OrderItems/Cancel":
                return cancelOrder(me, c.id(0));
            case "GET UserPoints/isExist": {
                boolean rated = rating(c.id(0), c.id(1)) != null;
                return new Reply(200, rated, rated ? "You have already rated this order" : "Not rated yet", null);
            }
            case "GET UserComplains/isExist": {
                boolean told = complain(c.id(0), c.id(1)) != null;
                return new Reply(200, told, told ? "You have already complained about this order" : "No complaint yet", null);
            }
            case "POST UserPoints/Insert":
                return rate(c, me);
            case "POST UserComplains/Insert":
                return complainAbout(c, me);
            case "GET UserPoints/GetUserPointByUserId":
                return reviews(c.id(0));
            case "PUT Users/Update":
                return c.id(0) != me.id ? forbidden() : updateUser(me, c.json());
            case "PUT Account/UploadProfileImage":
                return c.id(0) != me.id ? forbidden() : uploadPicture(me, c.part("image"));
            case "GET Users/GetUserById": {
                User u = user(c.id(0));
                return u == null ? fail("No such user") : ok("Your profile is up to date", u);
            }
            default:
                return null;
        }
    }

    // ----- accounts and phone codes -----

    /**
     * Makes a fresh code for the number (an older one lapses) and "texts" it; sign-up needs a new
     * number, a password reset a known one.
     */
    private Reply sendCode(String phone, boolean signUp) {
        if (!phone.trim().matches("\\+?(88)?01\\d{9}")) {
            return fail("Please give a valid mobile number");
        }
        User owner = userByPhone(phone);
        if (signUp && owner != null) {
            return fail("This phone number is already registered");
        }
        if (!signUp && owner == null) {
            return fail("No account uses this phone number");
        }
        codes.values().removeIf(old -> localNumber(old.phoneNo).equals(localNumber(phone)));
        PhoneCode code = new PhoneCode();
        code.id = nextId++;
        code.phoneNo = phone.trim();
        code.messageid = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        code.code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(code.messageid, code);
        String text = "Your verification code is " + code.code;
        sms.put(localNumber(phone), text);
        System.out.println("[api stand-in] SMS to " + code.phoneNo + ": " + text);
        return ok("A verification code has been sent to " + code.phoneNo, code);
    }

    private Reply resetPassword(String messageId, String code, String password) {
        PhoneCode sent = codes.get(messageId);
        if (sent == null || !sent.code.equals(code)) {
            return new Reply(200, false, "The verification code is wrong", false);
        }
        if (password.length() < 6) {
            return new Reply(200, false, "The password must have at least 6 characters", false);
        }
        User u = userByPhone(sent.phoneNo);
        if (u == null) {
            return new Reply(200, false, "No account uses this phone number", false);
        }
        u.password = password;
        codes.remove(messageId);
        return new Reply(200, true, "Your password has been changed", true);
    }

    private Reply register(Call c) {
        String email = c.field("Email");
        String password = c.raw("Password");
        String first = c.field("FirstName");
        if (blank(email) || !email.contains("@") || blank(first) || blank(c.field("Phone"))) {
            return fail("Please give your name, e-mail and phone");
        }
        if (password == null || password.length() < 6) {
            return fail("The password must have at least 6 characters");
        }
        if (userByEmail(email) != null) {
            return fail("This e-mail is already registered");
        }
        if (userByPhone(c.field("Phone")) != null) {
            return fail("This phone number is already registered");
        }
        User u = new User();
        u.id = nextId++;
        u.roleId = ROLE_CUSTOMER;
        Long zoneId = c.fieldId("BusinessZoneId");
        u.businessZoneId = zoneId != null && zone(zoneId) != null ? zoneId.intValue() : 1;
        u.email = email;
        u.password = password;
        u.firstName = first;
        u.lastName = c.field("LastName") == null ? "" : c.field("LastName");
        u.fullName = fullName(u.firstName, u.lastName);
        u.phone = c.field("Phone");
        u.isAuthorize = true;
        s.users.add(u);
        return signedInUser(u, "Your account has been created");
    }

    /** The user with a fresh token, as sign-in and sign-up answer. */
    private Reply signedInUser(User u, String message) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u.id);
        JsonObject user = GSON.toJsonTree(u).getAsJsonObject();
        user.addProperty("Access_Token", token);
        user.addProperty("Token_Type", "bearer");
        user.addProperty("ExpiresYears", 1);
        return ok(message, user);
    }

    private Reply updateUser(User me, JsonObject body) {
        String email = text(body, "Email");
        String password = text(body, "Password");
        String first = text(body, "FirstName");
        if (blank(first)) {
            return fail("Please give your first name");
        }
        if (!blank(email) && !email.trim().equalsIgnoreCase(me.email)) {
            if (userByEmail(email) != null) {
                return fail("This e-mail is already registered");
            }
            me.email = email.trim();
        }
        if (!blank(password)) {
            if (password.length() < 6) {
                return fail("The password must have at least 6 characters");
            }
            me.password = password;
        }
        me.firstName = first.trim();
        me.lastName = blank(text(body, "LastName")) ? "" : text(body, "LastName").trim();
        me.fullName = fullName(me.firstName, me.lastName);
        if (!blank(text(body, "Phone"))) {
            me.phone = text(body, "Phone").trim();
        }
        return ok("Your profile has been updated", me);
    }

    private Reply uploadPicture(User me, ApiStandIn.Part part) {
        if (part == null || part.bytes().length == 0) {
            return fail("No picture was sent");
        }
        String name = part.fileName() == null ? "" : part.fileName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "jpg";
        String type = part.contentType();
        if (type == null || !type.startsWith("image/") || type.contains("*")) {
            type = "image/" + (ext.equals("jpg") ? "jpeg" : ext);
        }
        String stored = "profile-" + me.id + "-" + (nextId++) + "." + ext;
        uploads.put(stored, new Image(type, part.bytes()));
        me.rootUrl = imageBase + stored;
        me.fileName = stored;
        me.fileExtention = "." + ext;
        return ok("Your picture has been uploaded", null);
    }

    // ----- addresses, menu and favourites -----

    private Reply insertAddress(JsonObject body, User me, int type) {
        Address a = GSON.fromJson(body, Address.class);
        SubZone sub = find(s.subZones, z -> z.id == a.subZoneId);
        if (sub == null) {
            return fail("Please choose a sub-zone");
        }
        if (type < 1 || type > 3) {
            return fail("Unknown address type");
        }
        if (blank(a.flatNO) || blank(a.houseNo) || blank(a.roadNo)) {
            return fail("Please give the flat, house and street");
        }
        a.id = nextId++;
        a.customerId = me.id;
        a.businessZoneId = sub.businessZoneId;
        s.addresses.add(a);
        switch (type) {
            case 1 -> me.homeAddressId = a.id;
            case 2 -> me.officeAddressId = a.id;
            default -> me.otherAddressId = a.id;
        }
        return ok("Your address has been saved", a);
    }

    /** Changes one of the customer's addresses in place: its id, and so its type, stay. */
    private Reply updateAddress(long id, JsonObject body, User me) {
        Address old = find(s.addresses, a -> a.id == id && a.customerId == me.id);
        Address a = GSON.fromJson(body, Address.class);
        SubZone sub = find(s.subZones, z -> z.id == a.subZoneId);
        if (old == null) {
            return fail("No such address");
        }
        if (sub == null) {
            return fail("Please choose a sub-zone");
        }
        if (blank(a.flatNO) || blank(a.houseNo) || blank(a.roadNo)) {
            return fail("Please give the flat, house and street");
        }
        a.id = old.id;
        a.customerId = me.id;
        a.businessZoneId = sub.businessZoneId;
        s.addresses.set(s.addresses.indexOf(old), a);
        return ok("Your address has been updated", a);
    }

    /** One of the nine menu lists: filtered by date (else today on), meal, zone and cook, paged. */
    private Reply menu(Call c, String[] params, User me) {
        int page = 1;
        LocalDate date = null;
        Long meal = null;
        Long zone = null;
        Long chef = null;
        for (int i = 0; i < params.length; i++) {
            switch (params[i]) {
                case "page" -> page = (int) c.id(i);
                case "date" -> date = LocalDate.parse(c.arg(i).trim(), PATH_DATE);
                case "meal" -> meal = c.id(i);
                case "zone" -> zone = c.id(i);
                default -> chef = c.id(i);
            }
        }
        LocalDate onDate = date;
        LocalDate today = LocalDate.now();
        Long mealId = meal;
        Long zoneId = zone;
        Long cookId = chef;
        List<JsonObject> rows = s.schedules.stream()
                .filter(x -> onDate != null ? day(x).equals(onDate) : !day(x).isBefore(today))
                .filter(x -> mealId == null || x.mealId == mealId)
                .filter(x -> zoneId == null || cookOf(x).businessZoneId == zoneId)
                .filter(x -> cookId == null || cookOf(x).id == cookId)
                .sorted(Comparator.comparing((Schedule x) -> x.date)
                        .thenComparing(x -> meal(x.mealId).startTime).thenComparingLong(x -> x.id))
                .map(x -> menuRow(x, me))
                .toList();
        return page(rows, page, "No menu found");
    }

    /** A MenuSchedule row: the schedule with its meal, cook and dish, and the cook's rating. */
    private JsonObject menuRow(Schedule x, User me) {
        User cook = cookOf(x);
        JsonObject schedule = GSON.toJsonTree(x).getAsJsonObject();
        schedule.add("MealTimes", GSON.toJsonTree(meal(x.mealId)));
        schedule.add("Cooks", GSON.toJsonTree(cook));
        schedule.add("MenuItems", dish(menuItem(x.menuItemId)));
        JsonObject row = new JsonObject();
        row.add("MenuSchedule", schedule);
        row.add("CoockInfo", GSON.toJsonTree(cook));
        row.addProperty("userPoint", String.valueOf(averageRating(cook.id)));
        row.addProperty("totalUserPoint", String.valueOf(ratingsOf(cook.id).size()));
        row.addProperty("isFavourite", find(s.favourites, f -> f.customerId == me.id && f.cookId == cook.id) != null);
        row.addProperty("foodlocation", zone(cook.businessZoneId).name);
        return row;
    }

    private Reply addFavourite(User me, Long cookId) {
        User cook = cookId == null ? null : user(cookId);
        if (cook == null || cook.roleId != ROLE_COOK) {
            return fail("No such cook");
        }
        if (find(s.favourites, f -> f.customerId == me.id && f.cookId == cookId) != null) {
            return fail("This cook is already one of your favourites");
        }
        Favourite f = new Favourite();
        f.id = nextId++;
        f.customerId = me.id;
        f.cookId = cookId;
        s.favourites.add(f);
        return ok("The cook is added to your favourites", null);
    }

    /** The customer's favourite cooks of one zone, with their average rating, paged. */
    private Reply favourites(User me, int page, long zoneId) {
        List<JsonObject> rows = s.favourites.stream()
                .filter(f -> f.customerId == me.id && user(f.cookId).businessZoneId == zoneId)
                .map(f -> {
                    JsonObject row = new JsonObject();
                    row.add("CoockInfo", GSON.toJsonTree(user(f.cookId)));
                    row.addProperty("userPoint", averageRating(f.cookId));
                    row.addProperty("FavoriteId", f.id);
                    return row;
                })
                .toList();
        return page(rows, page, "You have no favourite cooks in this zone");
    }

    // ----- orders, ratings and complaints -----

    /** Orders a schedule's dish to one of the customer's addresses, using up its stock. */
    private Reply placeOrder(User me, long scheduleId, JsonObject body) {
        Schedule x = find(s.schedules, y -> y.id == scheduleId);
        if (x == null || day(x).isBefore(LocalDate.now())) {
            return fail("This menu is no longer available");
        }
        Long addressId = body.has("AddressId") && !body.get("AddressId").isJsonNull() ? body.get("AddressId").getAsLong() : null;
        Address address = find(s.addresses, a -> addressId != null && a.id == addressId && a.customerId == me.id);
        if (address == null) {
            return fail("Please set a delivery address first");
        }
        int quantity = 0;
        for (JsonElement item : body.getAsJsonArray("OrderItems")) {
            quantity += item.getAsJsonObject().get("Quantity").getAsInt();
        }
        MealTime meal = meal(x.mealId);
        int left = x.quantity - x.orderQuantity;
        if (quantity > left) {
            return fail(left <= 0 ? "This dish is sold out" : "Only " + left + " left of this dish");
        }
        // As the app does, the last portions may be fewer than the meal's minimum.
        int min = Math.min(number(meal.minOrder, 1), left);
        int max = number(meal.maxOrder, 5);
        if (quantity < min || quantity > max) {
            return fail("You can order " + min + " to " + max + " of this dish");
        }
        Order o = new Order();
        o.id = nextId++;
        o.orderNumber = String.valueOf(100000 + o.id);
        o.customerId = me.id;
        o.addressId = address.id;
        o.businessZoneId = address.businessZoneId;
        o.phone = blank(text(body, "Phone")) ? me.phone : text(body, "Phone");
        o.orderDate = LocalDateTime.now().withNano(0).format(STAMP);
        o.delivereyDate = x.date;
        o.delivereyStatus = "Pending";
        OrderItem item = new OrderItem();
        item.id = nextId++;
        item.orderId = o.id;
        item.menuItemId = x.menuItemId;
        item.quantity = quantity;
        item.price = quantity * menuItem(x.menuItemId).companyPrice;
        item.orderDate = o.orderDate;
        item.scheduleId = x.id;
        o.orderItems.add(item);
        s.orders.add(o);
        x.orderQuantity += quantity;
        return ok("Your order has been placed", null);
    }

    /** The customer's order items, newest first, each as {"orderItems": item with dish and order}. */
    private Reply orderItems(User me) {
        List<JsonObject> rows = s.orders.stream()
                .filter(o -> o.customerId == me.id)
                .flatMap(o -> o.orderItems.stream().map(i -> {
                    JsonObject item = GSON.toJsonTree(i).getAsJsonObject();
                    item.add("MenuItems", dish(menuItem(i.menuItemId)));
                    item.add("Orders", GSON.toJsonTree(o));
                    JsonObject row = new JsonObject();
                    row.add("orderItems", item);
                    return row;
                }))
                .sorted(Comparator.comparing((JsonObject r) -> r.getAsJsonObject("orderItems").get("OrderDate").getAsString())
                        .thenComparingLong(r -> r.getAsJsonObject("orderItems").get("Id").getAsLong()).reversed())
                .toList();
        return list(rows, "You have no orders yet");
    }

    /** Cancels a pending order of the customer and gives its stock back. */
    private Reply cancelOrder(User me, long orderId) {
        Order o = find(s.orders, x -> x.id == orderId && x.customerId == me.id);
        if (o == null) {
            return fail("No such order");
        }
        if (!"Pending".equals(o.delivereyStatus)) {
            return fail("Only a pending order can be cancelled");
        }
        o.delivereyStatus = "Cancel";
        for (OrderItem i : o.orderItems) {
            Schedule x = find(s.schedules, y -> y.id == i.scheduleId);
            if (x != null) {
                x.orderQuantity = Math.max(0, x.orderQuantity - i.quantity);
            }
        }
        return ok("Your order has been cancelled", null);
    }

    /** Rates a cook, for a delivered order item or (from the cook's page) without one. */
    private Reply rate(Call c, User me) {
        Long cookId = c.fieldId("ReferenceToUserId");
        Long itemId = c.fieldId("OrderItemId");
        double point = Double.parseDouble(c.field("Point"));
        if (cookId == null || user(cookId) == null || user(cookId).roleId != ROLE_COOK) {
            return fail("No such cook");
        }
        if (point < 0 || point > 5) {
            return fail("A rating is from 0 to 5");
        }
        if (itemId != null && !delivered(me, itemId)) {
            return fail("Only a delivered order can be rated");
        }
        if (itemId != null && rating(me.id, itemId) != null) {
            return fail("You have already rated this order");
        }
        UserPoint p = new UserPoint();
        p.id = nextId++;
        p.referenceByUserId = me.id;
        p.referenceToUserId = cookId;
        p.pointType = blank(c.field("PointType")) ? "Rating" : c.field("PointType");
        p.point = point;
        p.comment = c.field("Comment");
        p.orderItemId = itemId;
        s.userPoints.add(p);
        return ok("Thank you for your rating", null);
    }

    private Reply complainAbout(Call c, User me) {
        Long cookId = c.fieldId("ReferenceToUserId");
        Long itemId = c.fieldId("OrderItemsId");
        if (cookId == null || user(cookId) == null) {
            return fail("No such cook");
        }
        if (blank(c.field("Comment"))) {
            return fail("Please write what went wrong");
        }
        if (itemId != null && !delivered(me, itemId)) {
            return fail("Only a delivered order can be complained about");
        }
        if (itemId != null && complain(me.id, itemId) != null) {
            return fail("You have already complained about this order");
        }
        Complain k = new Complain();
        k.id = nextId++;
        k.referenceByUserId = me.id;
        k.referenceToUserId = cookId;
        k.orderItemsId = itemId;
        k.comment = c.field("Comment");
        s.complains.add(k);
        return ok("Your complaint has been sent", null);
    }

    /** The ratings a cook received, newest first, with who gave them. */
    private Reply reviews(long cookId) {
        List<JsonObject> rows = ratingsOf(cookId).stream()
                .sorted(Comparator.comparingLong((UserPoint p) -> p.id).reversed())
                .map(p -> {
                    JsonObject row = GSON.toJsonTree(p).getAsJsonObject();
                    row.add("ReferenceByUser", person(user(p.referenceByUserId)));
                    row.add("ReferenceToUser", person(user(p.referenceToUserId)));
                    return row;
                })
                .toList();
        return list(rows, "No reviews yet");
    }

    // ----- read-only accessors for tests -----

    String lastSms(String phone) {
        return sms.get(localNumber(phone));
    }

    String userJson(String email) {
        User u = userByEmail(email);
        return u == null ? null : GSON.toJson(u);
    }

    String orderStatus(long orderId) {
        Order o = find(s.orders, x -> x.id == orderId);
        return o == null ? null : o.delivereyStatus;
    }

    /** All of it, hidden fields too, in seed.json's shape. */
    String stateJson() {
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create().toJson(s);
    }

    Image image(String name) {
        return uploads.get(name);
    }

    // ----- helpers -----

    private static Reply ok(String message, Object data) {
        return new Reply(200, true, message, data);
    }

    private static Reply fail(String message) {
        return new Reply(200, false, message, null);
    }

    private static Reply forbidden() {
        return new Reply(403, false, "That belongs to another user", null);
    }

    /** A whole list; an empty one answers Status false with Data null. */
    private static Reply list(List<?> rows, String emptyMessage) {
        return rows.isEmpty() ? fail(emptyMessage) : ok("", rows);
    }

    /** Page pageNo (from 1) of 10 rows; a page past the end answers Status false with Data null. */
    private static Reply page(List<?> rows, int pageNo, String emptyMessage) {
        int from = (pageNo - 1) * PAGE_SIZE;
        if (pageNo < 1 || from >= rows.size()) {
            return fail(pageNo == 1 ? emptyMessage : "No more items");
        }
        return ok("", rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private static <T> T find(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).findFirst().orElse(null);
    }

    private User user(long id) {
        return find(s.users, u -> u.id == id);
    }

    private User userByEmail(String email) {
        return email == null ? null : find(s.users, u -> u.email.equalsIgnoreCase(email.trim()));
    }

    /** Phones are matched by their local number: "+8801712345678" and "01712345678" are one phone. */
    private User userByPhone(String phone) {
        return find(s.users, u -> u.phone != null && localNumber(u.phone).equals(localNumber(phone)));
    }

    private static String localNumber(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private BusinessZone zone(long id) {
        return find(s.businessZones, z -> z.id == id);
    }

    private MealTime meal(long id) {
        return find(s.mealTimes, m -> m.id == id);
    }

    private MenuItem menuItem(long id) {
        return find(s.menuItems, m -> m.id == id);
    }

    private User cookOf(Schedule x) {
        return user(menuItem(x.menuItemId).cookId);
    }

    private LocalDate day(Schedule x) {
        return seedDay.plusDays(x.dayOffset);
    }

    /** A sub-zone with its business zone object, as the address dialog reads it. */
    private JsonObject subZone(SubZone z) {
        JsonObject row = GSON.toJsonTree(z).getAsJsonObject();
        row.add("BusinessZone", GSON.toJsonTree(zone(z.businessZoneId)));
        return row;
    }

    /** A dish with the zone of its cook. */
    private JsonObject dish(MenuItem m) {
        JsonObject row = GSON.toJsonTree(m).getAsJsonObject();
        row.addProperty("BusinessZoneId", user(m.cookId).businessZoneId);
        return row;
    }

    /** The few user fields a review shows. */
    private static JsonObject person(User u) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", u.id);
        row.addProperty("FullName", u.fullName);
        row.addProperty("RootUrl", u.rootUrl);
        return row;
    }

    private List<UserPoint> ratingsOf(long cookId) {
        return s.userPoints.stream()
                .filter(p -> p.referenceToUserId == cookId && "Rating".equalsIgnoreCase(p.pointType)).toList();
    }

    /** The mean of a cook's ratings to one decimal, 0 when there are none. */
    private double averageRating(long cookId) {
        double mean = ratingsOf(cookId).stream().mapToDouble(p -> p.point).average().orElse(0);
        return Math.round(mean * 10) / 10.0;
    }

    private UserPoint rating(long customerId, long orderItemId) {
        return find(s.userPoints, p -> p.referenceByUserId == customerId && Long.valueOf(orderItemId).equals(p.orderItemId));
    }

    private Complain complain(long customerId, long orderItemId) {
        return find(s.complains, k -> k.referenceByUserId == customerId && Long.valueOf(orderItemId).equals(k.orderItemsId));
    }

    /** Whether the order item is the customer's and its order was delivered. */
    private boolean delivered(User me, long orderItemId) {
        return find(s.orders, o -> o.customerId == me.id && "Delivered".equals(o.delivereyStatus)
                && o.orderItems.stream().anyMatch(i -> i.id == orderItemId)) != null;
    }

    private String imageUrl(String name) {
        return name == null || name.startsWith("http") ? name : imageBase + name;
    }

    private static String fullName(String first, String last) {
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A string member of a JSON body, or null. */
    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
