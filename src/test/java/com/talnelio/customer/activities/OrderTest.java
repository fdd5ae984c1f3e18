/*
 * Drives the dish page, the order dialog and the My orders list through `AppDriver`, and checks
 * both the screens and the records `ApiStandIn` holds. Most tests sign in and set a Home address
 * in zone 1 through `home`, then open a dish by its "dish, meal, date" text with `openDish`.
 * `held`, `all` and `fields` parse `ApiStandIn.stateJson()` after an action and compare the values
 * stored by the request. Dialogs are found by their class-name tag, and `answer` confirms the
 * latest alert. After each tap, `idle` or `settle` runs the pending work before toasts or records
 * are read.
 */
package com.talnelio.customer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnelio.customer.AppDriver;
import com.talnelio.customer.R;
import com.talnelio.customer.dialog.CommonDialog;
import com.talnelio.customer.dialog.ConfurmOrderDialog;
import com.talnelio.customer.dialog.ReviewDialog;
import com.talnelio.standin.ApiStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Favouriting the cook from the dish page, placing an order, and My orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * The address line `home` produces. The sub-zone and the area each appear twice, in the order
     * the order dialog and the alerts show them.
     */
    private static final String ADDRESS = "F:- 4B, H:- 12, R:- Road 27, Block A, Dhanmondi, Road 27, Road 27, Dhanmondi";

    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void favouriteTheCookFromTheDish() {
        Activity dish = openDish(home(), "Bhuna Khichuri, Lunch, " + day(1));
        AppDriver.click(dish.findViewById(R.id.fab_add_favorite_chef));
        driver.idle();
        assertEquals("Added as favorite!", ShadowToast.getTextOfLatestToast());
        AppDriver.click(dish.findViewById(R.id.fab_add_favorite_chef));
        driver.idle();
        assertEquals("Already added", ShadowToast.getTextOfLatestToast());
        // The newest Favourites record links customer 1 to cook 11.
        assertEquals("[1, 11]", fields(held("Favourites", -1), "CustomerId", "CookId"));
        // A count of 3 shows that the refused second tap stored nothing.
        assertEquals(3, all("Favourites").size());
    }

    @Test
    public void placeAnOrderWithinTheLimitsAndTheStock() {
        // Dinner takes 2 to 5; schedule 109 has 3 left.
        Activity dish = openDish(home(), "Chicken Biryani, Dinner, " + day(1));
        // Kept so that the same dish page can be built again, first for the rotation and later for
        // a stale relaunch.
        Intent page = dish.getIntent();
        View form = orderForm(dish);
        // The upper limit is 3, not the meal's 5, because only 3 are left. The total is 2 × 250 =
        // 500.
        assertEquals(List.of(ADDRESS, "Select Quantity ( MIN: 2, MAX: 3 )", "2", "Total Cost: 500.0 Tk"), orderTexts(form));
        // Turned while the order dialog is open, the page comes back with the same dialog, where the order goes on.
        ActivityController<ItemDetailsActivity> turned = Robolectric.buildActivity(ItemDetailsActivity.class, page).setup();
        orderForm(turned.get());
        turned.recreate();
        driver.idle();
        dish = turned.get();
        // The restored dialog must show the same four texts. `form` is then switched to that
        // dialog.
        assertEquals(orderTexts(form), orderTexts(form = dialog(dish, ConfurmOrderDialog.class).getView()));
        AppDriver.click(form.findViewById(R.id.iv_decrease));
        // Decreasing at the minimum of 2 leaves the quantity at 2.
        assertEquals("2", quantity(form));
        AppDriver.click(form.findViewById(R.id.iv_increase));
        // 3 × 250 gives the 750 total.
        assertEquals(List.of("3", "Total Cost: 750.0 Tk"), orderTexts(form).subList(2, 4));
        AppDriver.click(form.findViewById(R.id.iv_increase));
        // Going past the 3 in stock shows a toast and leaves the quantity at 3.
        assertEquals("No More Item", ShadowToast.getTextOfLatestToast());
        AppDriver.click(form.findViewById(R.id.iv_decrease));
        assertEquals(List.of("2", "Total Cost: 500.0 Tk"), orderTexts(form).subList(2, 4));

        AppDriver.click(form.findViewById(R.id.btn_save));
        // `answer` reads the confirm alert's message and taps OK. The request runs on the
        // following `idle`.
        assertEquals("Deliver this order to " + ADDRESS + "?", answer());
        driver.idle();
        assertEquals("Your order has been placed", ShadowToast.getTextOfLatestToast());
        // A second alert confirms the address. `answer` taps it away, after which `settle` lands
        // on the home screen.
        assertEquals("Your order has been placed. It will be delivered to " + ADDRESS + ".", answer());
        Activity main = driver.settle();
        assertTrue(main instanceof MainActivity);
        assertTrue(dish.isFinishing());
        JsonObject order = held("Orders", -1);
        // The newest order holds one line for menu item 21: quantity 2 at a total of 500.0.
        assertEquals("[Pending, 1, 21, 2, 500.0]", fields(order, "DelivereyStatus", "CustomerId", "OrderItems.MenuItemId", "OrderItems.Quantity", "OrderItems.Price"));
        // The schedule's ordered count rises by the 2 just placed.
        assertEquals(2, held("Schedules", 109).get("OrderQuantity").getAsInt());
        assertTrue(myOrders(main).contains(List.of(order.get("OrderNumber").getAsString(), day(0), "Chicken Biryani...", " * 2",
                "Basmati rice, chicken, potato and egg.", "250.0", " * 2 = 500.0", "Status:", "Pending", "Review", "Complain", "Cancel order")));

        // The same page, left open while the stock went: the stand-in refuses 2 where 1 is left.
        dish = driver.launch(page);
        // The relaunched page still has its old limits, so it still sends 2, and the server
        // answers with its own stock message.
        AppDriver.click(orderForm(dish).findViewById(R.id.btn_save));
        answer();
        driver.idle();
        assertEquals("Only 1 left of this dish", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The refused order leaves the ordered count at 2.
        assertEquals(2, held("Schedules", 109).get("OrderQuantity").getAsInt());

        // From the home list again, the last one, fewer than the meal's minimum, is offered and placed.
        driver.launch(SplashActivity.class);
        form = orderForm(openDish(driver.settle(), "Chicken Biryani, Dinner, " + day(1)));
        // With 1 left, both limits drop to 1, below the meal minimum of 2, and the total becomes 1
        // × 250.
        assertEquals(List.of("Select Quantity ( MIN: 1, MAX: 1 )", "1", "Total Cost: 250.0 Tk"), orderTexts(form).subList(1, 4));
        AppDriver.click(form.findViewById(R.id.btn_save));
        answer();
        driver.idle();
        assertEquals("[Pending, 1]", fields(held("Orders", -1), "DelivereyStatus", "OrderItems.Quantity"));
        // After this order all 3 of the schedule's portions are ordered.
        assertEquals(3, held("Schedules", 109).get("OrderQuantity").getAsInt());
    }

    @Test
    public void myOrdersListCancelRateAndComplain() {
        // Signs in without setting an address: the orders come from the account, not from the
        // zone.
        Activity main = driver.signIn("ayesha@example.com", "secret12");
        List<List<String>> orders = myOrders(main);
        assertEquals(List.of("100304", day(0), "Bhuna Khichuri...", " * 2", "Rice and lentils with beef bhuna.", "180.0", " * 2 = 360.0", "Status:", "Pending",
                "Review", "Complain", "Cancel order"), orders.get(0));
        // Newest first: order numbers fall and the dates go back 1, 3 and 6 days.
        assertEquals(List.of("100303", "100302", "100301"), List.of(orders.get(1).get(0), orders.get(2).get(0), orders.get(3).get(0)));
        assertEquals(List.of(day(-1), day(-3), day(-6)), List.of(orders.get(1).get(1), orders.get(2).get(1), orders.get(3).get(1)));
        assertEquals(List.of("Shorshe Ilish...", " * 1", "Hilsa in mustard sauce, with rice.", "350.0", " * 1 = 350.0", "Status:", "Delivered"),
                orders.get(2).subList(2, 9));

        AppDriver.click(button(main, 0, R.id.layout_btn_cancle_order));
        // Answering No sends nothing, so order 304 stays Pending.
        AppDriver.click(yesNo(main).getView().findViewById(R.id.btn_no));
        assertEquals("Pending", ApiStandIn.orderStatus(304));
        AppDriver.click(button(main, 0, R.id.layout_btn_cancle_order));
        View ask = yesNo(main).getView();
        assertEquals(List.of("Are you sure?", "Do you want to cancel the order?"), AppDriver.texts(ask).subList(0, 2));
        AppDriver.click(ask.findViewById(R.id.btn_yes));
        driver.idle();
        assertEquals("Your order has been cancelled.", ShadowToast.getTextOfLatestToast());
        assertEquals("Cancel", ApiStandIn.orderStatus(304));
        // The row's status is redrawn as Cancel without reopening the list.
        assertTrue(AppDriver.texts(button(main, 0, R.id.layout_status)).contains("Cancel"));
        AppDriver.click(button(main, 1, R.id.layout_btn_cancle_order));
        // The toast is read with no `idle` in between, so this refusal is raised in the app
        // itself.
        assertEquals("Can't cancel order now!", ShadowToast.getTextOfLatestToast());

        View review = feedback(main, 2, R.id.layout_btn_review);
        assertEquals("Rate and review", ((TextView) review.findViewById(R.id.tv_title)).getText().toString());
        ((RatingBar) review.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) review.findViewById(R.id.edit_comment)).setText("Fresh hilsa.");
        AppDriver.click(review.findViewById(R.id.btn_submit));
        driver.idle();
        assertEquals("Thank you for your review!", ShadowToast.getTextOfLatestToast());
        // The review record ties customer 1 to user 13 for order item 402, with 4 points of type
        // Rating.
        assertEquals("[1, 13, 402, 4.0, Fresh hilsa., Rating]", fields(held("UserPoints", -1), "ReferenceByUserId", "ReferenceToUserId", "OrderItemId", "Point", "Comment", "PointType"));
        AppDriver.click(button(main, 2, R.id.layout_btn_review));
        driver.idle();
        // This refusal comes only after `idle`, so it is the answer to a request.
        assertEquals("You have already rated this order", ShadowToast.getTextOfLatestToast());

        View complain = feedback(main, 3, R.id.layout_btn_complain);
        assertEquals("Complain about this order", ((TextView) complain.findViewById(R.id.tv_title)).getText().toString());
        // The complaint uses the same dialog as the review, with the rating bar hidden.
        assertFalse(complain.findViewById(R.id.rating_bar).isShown());
        ((EditText) complain.findViewById(R.id.edit_comment)).setText("It came cold.");
        AppDriver.click(complain.findViewById(R.id.btn_submit));
        driver.idle();
        assertEquals("Your complaint has been sent.", ShadowToast.getTextOfLatestToast());
        // The complaint is filed against order item 401 and user 12.
        assertEquals("[1, 12, 401, It came cold.]", fields(held("Complains", -1), "ReferenceByUserId", "ReferenceToUserId", "OrderItemsId", "Comment"));
        AppDriver.click(button(main, 3, R.id.layout_btn_complain));
        driver.idle();
        // A second complaint on the same row is refused by the server.
        assertEquals("Already complaied for this order", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedRequestsShowTheirMessages() {
        Activity main = home();
        myOrders(main);
        AppDriver.click(button(main, 0, R.id.layout_btn_review));
        // Row 0 is still Pending. Review and complain are refused at once, with no request, so no
        // dialog opens.
        assertEquals("Can't add review until your order is not delivered!", ShadowToast.getTextOfLatestToast());
        AppDriver.click(button(main, 0, R.id.layout_btn_complain));
        assertEquals("Can't add complain until your order is not delivered!", ShadowToast.getTextOfLatestToast());
        View complain = feedback(main, 1, R.id.layout_btn_complain);
        // Submitting with no comment is refused with a prompt to write one.
        AppDriver.click(complain.findViewById(R.id.btn_submit));
        driver.idle();
        assertEquals("Please write what went wrong", ShadowToast.getTextOfLatestToast());

        AppDriver.click(main.findViewById(R.id.txt_home));
        Activity dish = openDish(driver.settle(), "Beef Tehari, Lunch, " + day(1));
        // Ends the session. The favourite, the order and the list then each show the denial.
        ApiStandIn.reset();
        AppDriver.click(dish.findViewById(R.id.fab_add_favorite_chef));
        driver.idle();
        assertEquals("Authorization has been denied for this request.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        AppDriver.click(orderForm(dish).findViewById(R.id.btn_save));
        answer();
        driver.idle();
        assertEquals("Authorization has been denied for this request.", ShadowToast.getTextOfLatestToast());
        // A denied order leaves the order dialog open.
        assertTrue(dialog(dish, ConfurmOrderDialog.class).isAdded());
        dish.onBackPressed();
        main = driver.settle();
        ShadowToast.reset();
        AppDriver.click(main.findViewById(R.id.txt_my_order));
        driver.idle();
        assertEquals("Authorization has been denied for this request.", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the app (which stores the areas), signs in and sets a Home address in zone 1. */
    private Activity home() {
        driver.signIn("ayesha@example.com", "secret12");
        return driver.setAddress("Dhanmondi", "Road 27", "4B", "12", "Road 27, Block A");
    }

    /** Taps the home list's row of this "dish, meal, date" and settles on the dish page. */
    private Activity openDish(Activity main, String dish) {
        // `rowView` throws if no row starts with this text, so a missing dish fails here.
        AppDriver.click(rowView(main, dish));
        return driver.settle();
    }

    private View rowView(Activity main, String dish) {
        RecyclerView list = main.findViewById(R.id.rv_menuschedul);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Gives the scrolled row 50 ms on the main looper to be laid out before its holder is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // The added ", " makes the three fields match whole, so a dish name cannot match
            // another that merely starts with it.
            if (String.join(", ", AppDriver.texts(row)).startsWith(dish + ", ")) {
                return row;
            }
        }
        throw new AssertionError(dish + " is not on the menu");
    }

    /** Taps the dish page's order button; the order dialog's view. */
    private View orderForm(Activity dish) {
        AppDriver.click(dish.findViewById(R.id.btn_order));
        // Lets the dialog attach before its view is read.
        driver.idle();
        return dialog(dish, ConfurmOrderDialog.class).getView();
    }

    private static List<String> orderTexts(View form) {
        // Order address, limits, quantity and total, in the order the assertions list them.
        return List.of(text(form, R.id.tv_confurm_address), text(form, R.id.tv_max_min), quantity(form), text(form, R.id.tv_total_cost));
    }

    private static String quantity(View form) {
        return text(form, R.id.tv_food_quantity);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the positive button of the alert dialog shown last; the message it showed. */
    private static String answer() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The message is read before the tap, because the tap dismisses the alert.
        String message = shadowOf(alert).getMessage().toString();
        AppDriver.click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
        return message;
    }

    /** The stand-in's record of that list (as "Orders") with this Id; -1: the one added last. */
    private static JsonObject held(String list, long id) {
        JsonArray all = all(list);
        for (int i = 0; i < all.size(); i++) {
            // With -1 the last element is taken. Otherwise the record whose `Id` equals `id` is
            // taken, and a miss throws after the loop.
            if (id == -1 ? i == all.size() - 1 : all.get(i).getAsJsonObject().get("Id").getAsLong() == id) {
                return all.get(i).getAsJsonObject();
            }
        }
        throw new AssertionError("The stand-in holds no " + list + " " + id);
    }

    private static JsonArray all(String list) {
        // Parses the whole state again on each call, so it reflects requests made since the last
        // read.
        return JsonParser.parseString(ApiStandIn.stateJson()).getAsJsonObject().getAsJsonArray(list);
    }

    /** The record's values of these keys; "OrderItems.X" reads X of its first item. */
    private static String fields(JsonObject record, String... keys) {
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            // "OrderItems.X" reads from the first element of `OrderItems`.
            JsonObject from = key.startsWith("OrderItems.") ? record.getAsJsonArray("OrderItems").get(0).getAsJsonObject() : record;
            // For a plain key `indexOf('.')` is -1, so `substring(0)` keeps the whole key.
            // "OrderItems.Price" becomes "Price".
            values.add(from.get(key.substring(key.indexOf('.') + 1)).getAsString());
        }
        // `List.toString` gives the "[a, b]" form the assertions compare.
        return values.toString();
    }

    /** Opens My orders from the drawer; the texts of each row, top to bottom. */
    private List<List<String>> myOrders(Activity main) {
        AppDriver.click(main.findViewById(R.id.txt_my_order));
        // Settles so that the My orders fragment and its list replace the home content.
        driver.settle();
        RecyclerView list = main.findViewById(R.id.recycler);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(AppDriver.texts(orderRow(main, i)));
        }
        return rows;
    }

    private static View orderRow(Activity main, int position) {
        RecyclerView list = main.findViewById(R.id.recycler);
        list.scrollToPosition(position);
        // Idles 50 ms so the scrolled order row has a bound holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View button(Activity main, int position, int id) {
        return orderRow(main, position).findViewById(id);
    }

    /** Taps a row's review or complain button; the ReviewDialog's view it opens. */
    private View feedback(Activity main, int position, int id) {
        AppDriver.click(button(main, position, id));
        driver.idle();
        // The review button and the complain button both open a `ReviewDialog`. The caller checks
        // its title.
        return dialog(main, ReviewDialog.class).getView();
    }

    private CommonDialog yesNo(Activity main) {
        // Idles so the yes/no dialog is attached before it is looked up.
        driver.idle();
        return dialog(main, CommonDialog.class);
    }

    private static <T extends DialogFragment> T dialog(Activity activity, Class<T> type) {
        // Dialogs are tagged with their class's full name. `cast` passes a null through when none
        // is attached.
        return type.cast(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private static String day(int fromToday) {
        // Same English `dd MMM yyyy` form as the dates in the rows and the order list.
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
    }
}
